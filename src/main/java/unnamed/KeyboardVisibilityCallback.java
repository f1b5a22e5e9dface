/*
 * Callback with one method, told through a boolean whether visibility opened.
 */
package unnamed;

public interface KeyboardVisibilityCallback {

    void onVisibilityChanged(boolean opened);
}
