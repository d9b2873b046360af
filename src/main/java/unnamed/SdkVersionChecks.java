/*
 * Caches, at class load, whether the device runs API level 29 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class SdkVersionChecks {
    public static final boolean isAtLeastQ = Build.VERSION.SDK_INT >= 29;
}
