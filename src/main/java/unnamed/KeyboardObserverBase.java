/*
 * Declares unregister, the one call KeyboardObserver uses to detach its listener.
 */
package unnamed;

public interface KeyboardObserverBase {

    void unregister();
}
