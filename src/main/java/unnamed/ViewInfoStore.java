/*
 * Tracks per-ViewHolder animation state for a RecyclerView layout pass: each holder maps to a
 * pooled InfoRecord holding pre- and post-layout ItemHolderInfo and a bit mask saying which were
 * recorded and whether the holder is appearing. Callers record info with addPreInfo, addPostInfo
 * and markAppearing, may take parts back with popFlagInfo, then call process, which sends each
 * record to the matching Callback method and recycles it. A second map keys holders by long item
 * id. Records come from and return to a shared pool holding up to 20.
 */
package unnamed;

import android.support.v4.util.ArrayMap;
import android.support.v4.util.LongSparseArray;
import android.support.v4.util.Pools;
import android.support.v7.widget.RecyclerView;

public final class ViewInfoStore {

    /**
     * Holder to record; entries stay until process, popFlagInfo, removeHolder or clear takes them
     * out.
     */
    public final ArrayMap<RecyclerView.ViewHolder, InfoRecord> viewInfos = new ArrayMap<>();
    /**
     * Holders keyed by long item id, filled by putStableHolder.
     */
    public final LongSparseArray<RecyclerView.ViewHolder> holdersByItemId = new LongSparseArray<>();

    /**
     * Removes the holder from both maps: the id map is scanned from the end and only the first
     * match goes, so a holder stored under two ids keeps the other; its record, if any, returns to
     * the pool.
     */
    public final void removeHolder(RecyclerView.ViewHolder holder) {
        for (int i = holdersByItemId.size() - 1; i >= 0; i--) {
            if (holder == holdersByItemId.valueAt(i)) {
                holdersByItemId.removeAt(i);
                break;
            }
        }
        final InfoRecord record = viewInfos.remove(holder);
        if (record != null) {
            InfoRecord.recycle(record);
        }
    }
    public final void putStableHolder(long key, RecyclerView.ViewHolder holder) {
        holdersByItemId.put(key, holder);
    }

    /**
     * Walks from the end so removeAt never shifts an entry not yet visited, leaving viewInfos
     * empty afterwards; branches are tested in order and the first matching mask wins.
     */
    public final void process(Callback callback) {

        for (int index = viewInfos.size() - 1; index >= 0; --index) {
            final RecyclerView.ViewHolder holder = viewInfos.keyAt(index);
            InfoRecord info = viewInfos.removeAt(index);

            // Both low bits set means gone whatever PRE or POST say. Example: PRE|POST = 12 fails
            // this, the APPEAR test and the 14 test, then matches 0xC and goes to
            // processPersistent.
            if ((info.flags & 3) == 3) {
                callback.processGone(holder);
            } else if ((info.flags & FLAG_APPEAR) != 0) {
                // An appearing holder without pre-layout info is reported as gone.
                if (info.preInfo == null) {
                    callback.processGone(holder);
                } else {
                    callback.processAppear(holder, info.preInfo, info.postInfo);
                }
            } else if ((info.flags & FLAG_DISAPPEARS_AND_STABLE_IDS) == FLAG_DISAPPEARS_AND_STABLE_IDS) {
                callback.processDisappear(holder, info.preInfo, info.postInfo);
            } else if ((info.flags & 0xC) == 0xC) {//0B100 + 0b1000
                callback.processPersistent(holder, info.preInfo, info.postInfo);
            } else if ((info.flags & FLAG_PRE) != 0) {
                callback.processAppear(holder, info.preInfo, null);
            } else if ((info.flags & FLAG_POST) != 0) {
                callback.processDisappear(holder, info.preInfo, info.postInfo);
            } else {
				// A record with none of these bits is recycled without any callback.
				int i = info.flags;
            }
            InfoRecord.recycle(info);
        }

    }
    /**
     * Creates a pooled record on first use; a repeat call replaces the stored pre info and leaves
     * other bits as they were.
     */
    public final void addPreInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = viewInfos.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewInfos.put(holder, record);
        }
        record.preInfo = info;
        record.flags |= FLAG_PRE;
    }
    /**
     * Returns and clears one flag's info, PRE or POST; null when the holder has no record or the
     * record lacks that flag. A held flag that is neither PRE nor POST throws after being cleared.
     */
    public final RecyclerView.ItemAnimator.ItemHolderInfo popFlagInfo(RecyclerView.ViewHolder holder, int flag) {
        final int index = viewInfos.indexOfKey(holder);
        RecyclerView.ItemAnimator.ItemHolderInfo info = null;
        if (index >= 0) {
            final InfoRecord record = viewInfos.valueAt(index);
            if (record != null && (record.flags & flag) != 0) {
                record.flags &= ~flag;
                if (flag == FLAG_PRE) {
                    info = record.preInfo;
                } else if (flag == FLAG_POST) {
                    info = record.postInfo;
                } else {
                    throw new IllegalArgumentException("Must provide flag PRE or POST");
                }
                // Example: APPEAR|PRE|POST = 13; popping PRE leaves 9 and keeps the record,
                // popping POST then leaves 1, so the record is removed and recycled, dropping its
                // APPEAR bit.
                if ((record.flags & 0xC) == 0) {//recycle when both information set has been popped
                    viewInfos.removeAt(index);
                    InfoRecord.recycle(record);
                }
            }
        }
        return info;
    }
    public final void addPostInfo(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo info) {
        InfoRecord record = viewInfos.get(holder);
        if (record == null) {
            record = InfoRecord.obtain();
            viewInfos.put(holder, record);
        }
        record.postInfo = info;
        record.flags |= FLAG_POST;
    }
    /**
     * Drops all entries without returning their records to the pool; obtain allocates fresh ones
     * when the pool is empty.
     */
    public final void clear() {
        viewInfos.clear();
        holdersByItemId.clear();
    }
    public final boolean isAppearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = viewInfos.get(holder);
        return record != null && (record.flags & FLAG_APPEAR) != 0;
    }
    public final void markAppearing(RecyclerView.ViewHolder holder) {
        InfoRecord info = viewInfos.get(holder);
        if (info == null) {
            info = InfoRecord.obtain();
            viewInfos.put(holder, info);
        }
        info.flags |= FLAG_APPEAR;
    }
    /**
     * Clears only the APPEAR bit; the record stays mapped even when its mask becomes zero, and
     * process then recycles it without a callback.
     */
    public final void unmarkAppearing(RecyclerView.ViewHolder holder) {
        final InfoRecord record = viewInfos.get(holder);
        if (record != null) {
            record.flags &= ~FLAG_APPEAR;
        }
    }

    public interface Callback {
        void processDisappear(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
        void processAppear(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
        void processPersistent(RecyclerView.ViewHolder viewHolder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo);
        void processGone(RecyclerView.ViewHolder viewHolder);
    }

    /**
     * Mask bits: APPEAR 1, PRE 4, POST 8; the 14 mask needs bit 2 together with PRE and POST.
     */
    static final int FLAG_PRE = 0B100;
    static final int FLAG_POST = 0B1000;
    static final int FLAG_APPEAR = 0B1;
    static final int FLAG_DISAPPEARS_AND_STABLE_IDS = 0B1110;

    public static final class InfoRecord {

        static Pools.Pool<InfoRecord> pool = new Pools.SimplePool<>(20);
        public RecyclerView.ItemAnimator.ItemHolderInfo preInfo;
        RecyclerView.ItemAnimator.ItemHolderInfo postInfo;

        public int flags;

        private InfoRecord() {
        }

        /**
         * Resets every field before release, so obtain can hand out pooled records as if new.
         */
        static void recycle(InfoRecord record) {
            record.flags = 0;
            record.preInfo = null;
            record.postInfo = null;
            pool.release(record);
        }

        /**
         * Reuses a pooled record when one is available, otherwise allocates.
         */
        public static InfoRecord obtain() {
            InfoRecord record = pool.acquire();
            return (record == null) ? new InfoRecord() : record;
        }

        /**
         * Acquires until the pool reports empty, leaving its records to the garbage collector.
         */
        public static void clearPool() {
            while (pool.acquire() != null) ;
        }

    }
}
