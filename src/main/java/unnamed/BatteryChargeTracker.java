/*
 * Holds only a logging tag, built once in a static initializer.
 */
package unnamed;

public abstract class BatteryChargeTracker {
    public static final String TAG;

    static {
        TAG = Logger2.createTag("BatteryChrgTracker");
    }
}
