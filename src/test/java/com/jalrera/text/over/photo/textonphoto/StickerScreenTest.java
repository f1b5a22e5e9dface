/*
 * Robolectric tests for the sticker list NKStickerActivity and the sticker editor
 * NKStickerDetailActivity, which share DataStore's cached sticker list. The stickers helper adds
 * items to that cached list and returns it, so changes the screens make can be seen directly. The
 * list tests toggle, delete and open rows, check stickers.json after destroy, and check that
 * scrolling leaves visibility alone. The editor tests start the editor with the list's add intent
 * or with a sticker_index extra, enter text in the name dialog, and check which stickers are added
 * or removed.
 */
package com.jalrera.text.over.photo.textonphoto;

import static com.jalrera.text.over.photo.textonphoto.SignScreenTest.click;
import static com.jalrera.text.over.photo.textonphoto.SignScreenTest.inLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.util.List;

import unnamed.DataStore;
import unnamed.DataStoreReset;
import unnamed.JsonUtils;
import unnamed.StickerData;
import unnamed.StorageUtil;
import unnamed.StreamUtils;

/** ST1 (sticker list) and ST2 (sticker editor), started as NKEditActivity and the list start them. */
@RunWith(RobolectricTestRunner.class)
public class StickerScreenTest {
    /**
     * Robolectric's application context, used for storage paths and DataStore lookups.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void reset() throws Exception {
        // Clears files and caches around each test, because all tests share DataStore's static
        // sticker list.
        DataStoreReset.clearAll(app);
    }

    /**
     * Appends to the cached list rather than a copy, so the screens and the test see the same
     * objects.
     */
    private List<StickerData> stickers(String... texts) {
        List<StickerData> list = DataStore.getStickers(app);
        for (String text : texts) {
            StickerData sticker = new StickerData();
            sticker.setText(text);
            list.add(sticker);
        }
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so this
        // fails on positions off screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads stickers.json straight from disk, separate from the cached list.
     */
    private static List<StickerData> savedStickers() throws Exception {
        File file = new File(StorageUtil.getTextDir(RuntimeEnvironment.getApplication()), "stickers.json");
        return JsonUtils.fromJsonList(StreamUtils.readAll(new FileInputStream(file)), StickerData.class);
    }

    @Test
    public void listTogglesDeletesAndOpensStickers() throws Exception {
        List<StickerData> list = stickers("one", "two", "three");
        ActivityController<NKStickerActivity> controller =
                Robolectric.buildActivity(NKStickerActivity.class, new Intent(app, NKStickerActivity.class)).setup();
        NKStickerActivity activity = controller.get();
        RecyclerView recycler = activity.findViewById(R.id.sticker_recyclerview);
        // The adapter reports one item more than the three stickers.
        assertEquals(4, recycler.getAdapter().getItemCount());

        // Row 0's switch sets its sticker's visible field to 0.
        click(row(recycler, 0).findViewById(R.id.sticker_switch));
        assertEquals(0, list.get(0).visible);

        // Deleting row 1 removes "two", so "three" moves to index 1 and the list shrinks to two.
        click(row(recycler, 1).findViewById(R.id.sticker_delete));
        assertEquals(2, list.size());
        assertEquals("three", list.get(1).getText());

        // Row 1 now shows "three", and the editor is started with that index.
        click(row(recycler, 1));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NKStickerDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("sticker_index", -1));

        click(activity.findViewById(R.id.back_btn));
        assertTrue(activity.isFinishing());
        // destroy() ends the screen's lifecycle, after which stickers.json must hold the toggle
        // and the deletion.
        controller.destroy();
        List<StickerData> saved = savedStickers();
        assertEquals(2, saved.size());
        assertEquals(0, saved.get(0).visible);
        assertEquals("three", saved.get(1).getText());
    }

    @Test
    public void recycledRowsLeaveTheStickersVisibilityAlone() {
        // new String[30] adds 30 stickers with null text; the loop below then gives each a name
        // and alternating visibility of 0 and 1.
        List<StickerData> list = stickers(new String[30]);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setText("sticker " + i);
            list.get(i).visible = i % 2;
        }
        RecyclerView recycler = Robolectric.buildActivity(NKStickerActivity.class,
                new Intent(app, NKStickerActivity.class)).setup().get().findViewById(R.id.sticker_recyclerview);
        // Scrolling to the end and back makes rows be recycled and rebound. Binding a recycled
        // switch must not write its old state into another sticker.
        recycler.scrollToPosition(list.size());
        shadowOf(Looper.getMainLooper()).idle();
        recycler.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.size(); i++) {
            // The sticker name is the failure message, so a failure points at the sticker whose
            // visibility changed.
            assertEquals("sticker " + i, i % 2, list.get(i).visible);
        }
    }

    private NKStickerDetailActivity editor(Intent intent) {
        return Robolectric.buildActivity(NKStickerDetailActivity.class, intent).setup().get();
    }

    /**
     * Opens the name dialog from the editor, types the text and confirms with OK.
     */
    private static void enterText(NKStickerDetailActivity editor, String text) {
        click(editor.findViewById(R.id.sign_name_button));
        ((EditText) inLatestDialog(R.id.dialog_sign_edit)).setText(text);
        click(inLatestDialog(R.id.dialog_ok));
    }

    @Test
    public void editorAddsANewStickerWithTextAtTheTop() throws Exception {
        List<StickerData> list = stickers("old");
        NKStickerActivity stickerList = Robolectric.buildActivity(NKStickerActivity.class,
                new Intent(app, NKStickerActivity.class)).setup().get();
        click(stickerList.findViewById(R.id.sticker_add));
        // This intent comes from the add button and is reused below to start a second empty
        // editor.
        Intent addIntent = shadowOf(stickerList).getNextStartedActivity();

        NKStickerDetailActivity editor = editor(addIntent);
        enterText(editor, "Hello");
        ((SeekBar) editor.findViewById(R.id.sign_rotate_seek)).setProgress(21);
        assertEquals(30f, editor.findViewById(R.id.sign_name).getRotation(), 0f);
        click(editor.findViewById(R.id.sticker_add_done));
        assertTrue(editor.isFinishing());
        assertEquals(2, list.size());
        // The new sticker is put at index 0, ahead of "old", and its y is minus the
        // listitem_2_height dimension in pixels.
        assertEquals("Hello", list.get(0).getText());
        assertEquals(30, list.get(0).getDegree());
        assertEquals(-app.getResources().getDimensionPixelSize(R.dimen.listitem_2_height), list.get(0).getY());

        // A new sticker left without text is not added.
        NKStickerDetailActivity empty = editor(addIntent);
        // Going back from a new editor with no text finishes it without adding anything.
        click(empty.findViewById(R.id.back_btn));
        assertTrue(empty.isFinishing());
        assertEquals(2, list.size());
    }

    @Test
    public void anExistingStickerWhoseTextIsEmptiedIsRemovedAfterTheDialog() throws Exception {
        List<StickerData> list = stickers("first", "second");
        NKStickerDetailActivity editor = editor(
                new Intent(app, NKStickerDetailActivity.class).putExtra("sticker_index", 0));
        enterText(editor, "");
        click(editor.findViewById(R.id.sticker_add_done));
        // Done with emptied text on an existing sticker opens a dialog instead of finishing, and
        // the list is not changed yet.
        assertFalse(editor.isFinishing());
        assertEquals(2, list.size());

        // Confirming the dialog removes sticker 0 and closes the editor, leaving "second" alone.
        click(inLatestDialog(R.id.dialog_btn));
        assertTrue(editor.isFinishing());
        assertEquals(1, list.size());
        assertEquals("second", list.get(0).getText());
    }
}
