/*
 * Registers a new ActivityTracker.LifecycleCallbacks on the given activity; a null activity throws
 * at getClass() before registration.
 */
package unnamed;

import android.app.Activity;

public final class ActivityLifecycleInstaller {
    public static void installLifecycleCallbacks(Activity activity) {
        activity.getClass();
        activity.registerActivityLifecycleCallbacks(new ActivityTracker.LifecycleCallbacks());
    }
}
