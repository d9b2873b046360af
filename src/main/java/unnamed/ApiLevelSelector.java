/*
 * Picks a platform backend by the device's SDK level.
 */
package unnamed;

import android.os.Build;

public final class ApiLevelSelector {
    public static final ApiLevelSelector INSTANCE = new ApiLevelSelector();
    public static final String TAG = PlatformBackend.class.getSimpleName();

    public static PlatformBackend select() {
        int i = Build.VERSION.SDK_INT;
        // Checks run newest first, so SDK 31 gets Api30Backend and SDK 27 falls through to PRE_28.
        return i >= 30 ? Api30Backend.INSTANCE : i >= 29 ? PlatformVariants.API_29 : i >= 28 ? LegacyVariants.API_28 : FieldSetRegistry.PRE_28;
    }
}
