/*
 * Holds a flag value that is nonzero only on SDK 31 and later, and 0 below.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {

    public static final int mutableFlag = Build.VERSION.SDK_INT >= 31 ? 33554432 : 0;
}
