/*
 * Runs once, when the class is first loaded. On SDK level 30 or higher it calls
 * ShortcutManagerCompat.enableFeature with four values in turn; below 30 it calls nothing.
 */
package unnamed;

import android.os.Build;
import androidx.core.content.pm.ShortcutManagerCompat;

public abstract class SdkCompat {
    public static final int FLAG_NONE;

    static {
        FLAG_NONE = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            ShortcutManagerCompat.enableFeature(30);
        }
        if (sdkInt >= 30) {
            ShortcutManagerCompat.enableFeature(31);
        }
        if (sdkInt >= 30) {
            ShortcutManagerCompat.enableFeature(33);
        }
        if (sdkInt >= 30) {
            ShortcutManagerCompat.enableFeature(1000000);
        }
    }
}
