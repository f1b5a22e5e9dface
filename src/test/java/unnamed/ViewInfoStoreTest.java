/*
 * Tests ViewInfoStore against a callback that logs, for each call, its kind, the holder's view tag
 * and whether the pre and post infos were null. One test adds records with different flag sets,
 * runs process and checks which callback each reached and that the store is empty afterwards.
 * Another pops the pre and post infos of one holder and checks that the record is pooled and
 * cleared. The last checks that removeHolder drops both the stable id entry and the record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L2: pre/post layout records reach the Callback method their flags select, then go back to the pool. */
@RunWith(RobolectricTestRunner.class)
public class ViewInfoStoreTest {

    private final List<String> calls = new ArrayList<>();

    /**
     * Only the nullness of each info is logged, so each expected string pins the method a record
     * reached and which infos it carried.
     */
    private final ViewInfoStore.Callback callback = new ViewInfoStore.Callback() {
        @Override
        public void processDisappear(RecyclerView.ViewHolder h, RecyclerView.ItemAnimator.ItemHolderInfo pre,
                                     RecyclerView.ItemAnimator.ItemHolderInfo post) {
            calls.add("disappear " + h.itemView.getTag() + " " + (pre != null) + " " + (post != null));
        }

        @Override
        public void processAppear(RecyclerView.ViewHolder h, RecyclerView.ItemAnimator.ItemHolderInfo pre,
                                  RecyclerView.ItemAnimator.ItemHolderInfo post) {
            calls.add("appear " + h.itemView.getTag() + " " + (pre != null) + " " + (post != null));
        }

        @Override
        public void processPersistent(RecyclerView.ViewHolder h, RecyclerView.ItemAnimator.ItemHolderInfo pre,
                                      RecyclerView.ItemAnimator.ItemHolderInfo post) {
            calls.add("persistent " + h.itemView.getTag() + " " + (pre != null) + " " + (post != null));
        }

        @Override
        public void processGone(RecyclerView.ViewHolder h) {
            calls.add("gone " + h.itemView.getTag());
        }
    };

    /**
     * The view tag carries the name the callback logs; ViewHolder is abstract, hence the empty
     * anonymous subclass.
     */
    private static RecyclerView.ViewHolder holder(String name) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setTag(name);
        return new RecyclerView.ViewHolder(view) { };
    }

    @Test
    public void processDispatchesEachRecordByItsFlagsAndEmptiesTheStore() {
        ViewInfoStore store = new ViewInfoStore();
        // One info object is shared by every record; this is enough because the log records only
        // whether an info is present.
        RecyclerView.ItemAnimator.ItemHolderInfo info = new RecyclerView.ItemAnimator.ItemHolderInfo();
        RecyclerView.ViewHolder both = holder("both");
        RecyclerView.ViewHolder pre = holder("pre");
        RecyclerView.ViewHolder post = holder("post");
        RecyclerView.ViewHolder appearing = holder("appearing");
        RecyclerView.ViewHolder appearingWithPre = holder("appearingWithPre");
        store.addPreInfo(both, info);
        store.addPostInfo(both, info);
        store.addPreInfo(pre, info);
        store.addPostInfo(post, info);
        store.markAppearing(appearing);
        store.markAppearing(appearingWithPre);
        store.addPreInfo(appearingWithPre, info);
        // The appearing flag can be read before process runs; afterwards it is gone.
        assertTrue(store.isAppearing(appearing));

        store.process(callback);

        assertTrue(calls.contains("persistent both true true"));
        assertTrue(calls.contains("appear pre true false"));
        assertTrue(calls.contains("disappear post false true"));
        assertTrue(calls.contains("gone appearing"));
        assertTrue(calls.contains("appear appearingWithPre true false"));
        // One call per holder: both infos go to processPersistent, pre only to processAppear, post
        // only to processDisappear, appearing with no info to processGone, and appearing with pre
        // to processAppear.
        assertEquals(5, calls.size());
        assertEquals(0, store.viewInfos.size());
        // process removes every record, so no holder stays marked as appearing.
        assertFalse(store.isAppearing(appearing));
    }

    @Test
    public void poppingBothInfosRecyclesTheRecordCleared() {
        // Emptying the pool first makes obtain hand back the record released in this test rather
        // than one left by an earlier test.
        ViewInfoStore.InfoRecord.clearPool();
        ViewInfoStore store = new ViewInfoStore();
        RecyclerView.ViewHolder h = holder("h");
        RecyclerView.ItemAnimator.ItemHolderInfo preInfo = new RecyclerView.ItemAnimator.ItemHolderInfo();
        RecyclerView.ItemAnimator.ItemHolderInfo postInfo = new RecyclerView.ItemAnimator.ItemHolderInfo();
        store.addPreInfo(h, preInfo);
        store.addPostInfo(h, postInfo);
        ViewInfoStore.InfoRecord record = store.viewInfos.get(h);

        assertSame(preInfo, store.popFlagInfo(h, ViewInfoStore.FLAG_PRE));
        // The pre flag was cleared by the first pop, so a second pop gives null, while the record
        // stays because its post info is still held.
        assertNull(store.popFlagInfo(h, ViewInfoStore.FLAG_PRE));
        assertSame(record, store.viewInfos.get(h));
        assertSame(postInfo, store.popFlagInfo(h, ViewInfoStore.FLAG_POST));

        // Once both infos are popped the record leaves the map and goes back to the pool with its
        // flags at 0 and preInfo at null.
        assertNull(store.viewInfos.get(h));
        ViewInfoStore.InfoRecord reused = ViewInfoStore.InfoRecord.obtain();
        assertSame(record, reused);
        assertEquals(0, reused.flags);
        assertNull(reused.preInfo);
    }

    @Test
    public void removeHolderDropsItsStableIdAndRecord() {
        ViewInfoStore store = new ViewInfoStore();
        RecyclerView.ViewHolder h = holder("h");
        // The holder is stored both under item id 7 and with a pre record; removeHolder must empty
        // both maps.
        store.putStableHolder(7L, h);
        store.addPreInfo(h, new RecyclerView.ItemAnimator.ItemHolderInfo());
        store.removeHolder(h);
        assertEquals(0, store.holdersByItemId.size());
        assertEquals(0, store.viewInfos.size());
    }
}
