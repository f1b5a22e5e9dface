/*
 * Checks that a new TooltipPopup inflates appcompat's tooltip layout with its message view and
 * tooltip animation. It also checks that isShowing follows whether tooltipView is attached to the
 * window manager. hide() is called once before the view is attached, where it must return quietly,
 * and once after, where it detaches the view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.support.v7.appcompat.R;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

/** L4: TooltipPopup inflates appcompat's tooltip and hide() takes it off the window manager. */
@RunWith(RobolectricTestRunner.class)
public class TooltipPopupTest {

    @Test
    public void inflatesTheTooltipAndHidesItOnceShown() {
        Context context = Robolectric.buildActivity(Activity.class).setup().get();
        TooltipPopup popup = new TooltipPopup(context);
        assertSame(popup.messageView, popup.tooltipView.findViewById(R.id.message));
        assertEquals(R.style.Animation_AppCompat_Tooltip, popup.params.windowAnimations);
        // Constructing the popup does not attach its view, so it starts hidden.
        assertFalse(popup.isShowing());
        popup.hide();

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Attaching the view with the popup's own params is the state that isShowing detects and
        // hide undoes.
        windowManager.addView(popup.tooltipView, popup.params);
        assertTrue(popup.isShowing());
        popup.hide();
        assertFalse(popup.isShowing());
    }
}
