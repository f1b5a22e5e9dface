/*
 * Holds a tooltip view inflated from AppCompat's layout, its message TextView, and window
 * parameters for showing it as a translucent, content-sized sub-panel. hide removes the view
 * through the WindowManager, and isShowing treats the view as shown while it has a parent.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.support.v7.appcompat.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

final class TooltipPopup {

    final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    final Rect     bounds          = new Rect();
    final int[]    screenPosition      = new int[2];
    final int[]    anchorPosition      = new int[2];
    final Context mContext;
    final View tooltipView;
    final TextView messageView;

    TooltipPopup(Context context) {
        mContext = context;

        tooltipView = LayoutInflater.from(mContext).inflate(R.layout.abc_tooltip, null);
        messageView = (TextView) tooltipView.findViewById(R.id.message);

        params.setTitle(getClass().getSimpleName());
        params.packageName = mContext.getPackageName();
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // Touches pass through the tooltip to the windows below, and it never takes input focus.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
    }
    final void hide() {
        // Removing a view the window manager does not hold would throw, so an unattached tooltip
        // is left alone.
        if (!isShowing()) {
            return;
        }

        final WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        wm.removeView(tooltipView);
    }
    final boolean isShowing() {
        return tooltipView.getParent() != null;
    }
}
