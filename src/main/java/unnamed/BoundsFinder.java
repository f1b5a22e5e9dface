/*
 * Checks and searches child views by comparing a parent's left and top with each child's right and
 * bottom, all read through a Callback. Every test loads those four values into one reused Bounds,
 * sets a mask of accepted comparison results, and asks matchesFlags whether each masked pair fits.
 */
package unnamed;

import android.view.View;

public final class BoundsFinder {

    /**
     * Rewritten by every test, so its values describe only the last child checked.
     */
    Bounds rect;

    final Callback callback;

	public BoundsFinder(Callback callback) {
		this.callback = callback;
		rect = new Bounds();
	}

	public interface Callback {

        View getChildAt(int childIndex);
        int getParentLeft();
        int getParentTop();
		int getChildRight(View child);
		int getChildBottom(View child);

    }

	/**
	 * Passes when the child's right is at or past parentLeft (GT or EQ) and its bottom is no
	 * greater than parentTop (EQ or LT). Example: left 0, top 100, right 50, bottom 80 gives GT
	 * and LT, so true.
	 */
	public final boolean isViewWithinParent(View child){
		int parentLeft = callback.getParentLeft();
		int parentTop = callback.getParentTop();
		int childRight = callback.getChildRight(child);
		int childBottom = callback.getChildBottom(child);
		rect.setBounds(parentLeft, parentTop, childRight, childBottom);
		rect.flags = 0;
		rect.addFlags(Bounds.FLAG_CVGT | Bounds.FLAG_CVEQ
				| (Bounds.FLAG_CVEQ | Bounds.FLAG_CVLT) << 12);
		return rect.matchesFlags();
	}


	/**
	 * Scans from start toward end, end excluded, in whichever direction end lies; start equal to
	 * end returns null. A zero mask skips its test. The first preferred match returns at once,
	 * else the last acceptable match in scan order, else null.
	 */
	public final View findViewInRange(int start, int end, int preferredBoundsFlag, int acceptableBoundsFlag) {
        int inc = end > start ? 1 : -1;
        int parentLeft = callback.getParentLeft();
        int parentTop = callback.getParentTop();
        View matchFromLimit = null;
        for (int i = start; i != end; i += inc) {
			View child = callback.getChildAt(i);
			int childRight = callback.getChildRight(child);
			int childBottom = callback.getChildBottom(child);
			rect.setBounds(parentLeft, parentTop, childRight, childBottom);
			if (preferredBoundsFlag != 0) {
				rect.flags = 0;
				rect.addFlags(preferredBoundsFlag);
				if (rect.matchesFlags()) {//preferred match
					return child;
				}
			}
			if (acceptableBoundsFlag != 0) {
				rect.flags = 0;
				rect.addFlags(acceptableBoundsFlag);
				if (rect.matchesFlags()) {
					matchFromLimit = child;
				}
			}
		}
        return matchFromLimit;//else acceptable match
    }

    static final class Bounds {
        static final int FLAG_CVGT = 1 << 0;
        static final int FLAG_CVEQ = 1 << 1;
        static final int FLAG_CVLT = 1 << 2;
        int left;
        int top;
        int right;
        int bottom;
        int flags = 0;

        final void addFlags(int flag) {
            flags |= flag;
        }

        private int compare(int a, int b) {
            return a > b ? FLAG_CVGT
                    : a == b ? FLAG_CVEQ
                    : FLAG_CVLT;
        }

        // Each compared pair owns a 3-bit group of flags; an empty group accepts any result.
        final boolean matchesFlags() {
            // Groups map to pairs: bits 0-2 right vs left, 4-6 right vs top, 8-10 bottom vs left,
            // 12-14 bottom vs top; compare yields GT 1, EQ 2 or LT 4, shifted into the group.
            return ((flags & 0x7) == 0 || (flags & (compare(right, left) << 0)) != 0)
                    && ((flags & (0x7 << 4)) == 0 || (flags & (compare(right, top) << 4)) != 0)
                    && ((flags & (0x7 << 8)) == 0 || (flags & (compare(bottom, left) << 8)) != 0)
                    && ((flags & (0x7 << 12)) == 0 || (flags & (compare(bottom, top) << 12)) != 0);
        }

        final void setBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
