/*
 * Tests BoundsFinder against a parent at left 0 and top 100, with fake children whose right and
 * bottom edges come from an int[] tag. The assertions show how findViewInRange chooses. It returns
 * the first child in the range that matches its third-argument flags. Failing that, it returns the
 * last child that matches its fourth-argument flags, or null. isViewWithinParent is checked one
 * pixel either side of both edges.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L3: BoundsFinder picks children by how their right and bottom edges compare with the parent. */
@RunWith(RobolectricTestRunner.class)
public class BoundsFinderTest {

    /**
     * The greater and equal flags together accept a right edge at or past the parent's left. In
     * the first test only child 0, with right -5, fails.
     */
    private static final int RIGHT_AT_LEAST_LEFT =
            BoundsFinder.Bounds.FLAG_CVGT | BoundsFinder.Bounds.FLAG_CVEQ;
    /**
     * Shifting by 12 moves the greater flag into the bottom-versus-top group, so only a bottom
     * past 100 matches; in the first test that is child 2 alone, at 150.
     */
    private static final int BOTTOM_BELOW_TOP = BoundsFinder.Bounds.FLAG_CVGT << 12;

    /** Parent left 0 and top 100; each child is {right, bottom}. */
    private static BoundsFinder finder(int[]... children) {
        // Each view's tag holds its {right, bottom} pair, which the callback reads back.
        View[] views = new View[children.length];
        for (int i = 0; i < views.length; i++) {
            views[i] = new View(RuntimeEnvironment.getApplication());
            views[i].setTag(children[i]);
        }
        return new BoundsFinder(new BoundsFinder.Callback() {
            @Override
            public View getChildAt(int childIndex) {
                return views[childIndex];
            }

            @Override
            public int getParentLeft() {
                return 0;
            }

            @Override
            public int getParentTop() {
                return 100;
            }

            @Override
            public int getChildRight(View child) {
                return ((int[]) child.getTag())[0];
            }

            @Override
            public int getChildBottom(View child) {
                return ((int[]) child.getTag())[1];
            }
        });
    }

    @Test
    public void findViewInRangeReturnsThePreferredMatchAtOnceElseTheLastAcceptableOne() {
        BoundsFinder finder =
                finder(new int[] {-5, 50}, new int[] {30, 90}, new int[] {60, 150}, new int[] {40, 80});
        View c1 = finder.callback.getChildAt(1);
        View c2 = finder.callback.getChildAt(2);
        View c3 = finder.callback.getChildAt(3);

        // Child 2 meets the third-argument flags and is returned at once, even though child 3
        // later meets the fourth-argument flags.
        assertSame(c2, finder.findViewInRange(0, 4, BOTTOM_BELOW_TOP, RIGHT_AT_LEAST_LEFT));
        // With no third-argument flags, the scan keeps the last acceptable child, which is child
        // 3.
        assertSame(c3, finder.findViewInRange(0, 4, 0, RIGHT_AT_LEAST_LEFT));
        // Start 3 and end -1 scan downward over 3, 2, 1 and 0, so the last acceptable child
        // reached is child 1.
        assertSame(c1, finder.findViewInRange(3, -1, 0, RIGHT_AT_LEAST_LEFT));
        assertSame(c2, finder.findViewInRange(3, -1, BOTTOM_BELOW_TOP, 0));
        // Only child 0 is in range, and it fails both flag sets.
        assertNull(finder.findViewInRange(0, 1, BOTTOM_BELOW_TOP, RIGHT_AT_LEAST_LEFT));
        // A start equal to the end is an empty range, so the result is null even though child 2
        // would match.
        assertNull(finder.findViewInRange(2, 2, BOTTOM_BELOW_TOP, RIGHT_AT_LEAST_LEFT));
    }

    @Test
    public void isViewWithinParentNeedsRightAtLeastLeftAndBottomAtMostTop() {
        BoundsFinder finder =
                finder(new int[] {50, 80}, new int[] {0, 100}, new int[] {-1, 80}, new int[] {50, 101});

        assertTrue(finder.isViewWithinParent(finder.callback.getChildAt(0)));
        assertTrue(finder.isViewWithinParent(finder.callback.getChildAt(1)));
        assertFalse(finder.isViewWithinParent(finder.callback.getChildAt(2)));
        assertFalse(finder.isViewWithinParent(finder.callback.getChildAt(3)));
    }
}
