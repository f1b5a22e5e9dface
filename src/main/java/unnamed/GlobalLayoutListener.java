package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Takes the keyboard as open while the visible window frame is shorter than the root by more than
 * 100 dp, and reports each change once.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final int KEYBOARD_THRESHOLD_DP = 100;

    private final View root;
    private final KeyboardVisibilityCallback callback;
    private final int threshold;
    private final Rect frame = new Rect();
    private boolean opened;

    public GlobalLayoutListener(Activity activity, View root, KeyboardVisibilityCallback callback) {
        this.root = root;
        this.callback = callback;
        threshold = Math.round(KEYBOARD_THRESHOLD_DP * activity.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onGlobalLayout() {
        root.getWindowVisibleDisplayFrame(frame);
        boolean open = root.getRootView().getHeight() - frame.height() > threshold;
        if (open != opened) {
            opened = open;
            callback.onVisibilityChanged(open);
        }
    }
}
