/*
 * Holds an activity and the global layout listener it was given, so unregister can later detach
 * that listener from the root view's tree observer.
 */
package unnamed;

import android.app.Activity;

/**
 * Removes a keyboard listener from the activity's content view.
 */
public class KeyboardObserver implements KeyboardObserverBase {

    private final Activity activity;
    private final GlobalLayoutListener listener;

    public KeyboardObserver(Activity activity, GlobalLayoutListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void unregister() {
        ContentViewUtil.getRootView(activity).getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}
