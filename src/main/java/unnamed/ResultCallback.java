/*
 * Callback that receives an int array together with a DateData value.
 */
package unnamed;

public interface ResultCallback {
    void deliver(int[] values, DateData dateData);
}
