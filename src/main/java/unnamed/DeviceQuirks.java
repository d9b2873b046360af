package unnamed;

import android.os.Build;

/**
 * Helper class for working with specific devices with not standard behaviour.
 */
public abstract class DeviceQuirks {
    static {
        boolean b = false;
        // Only these two Amazon models set IS_FIRE_TV; every other device, including other Amazon
        // models, leaves it false.
        if ("Amazon".equals(Build.MANUFACTURER)) {
            String model = Build.MODEL;
            if ("AFTM".equals(model) || "AFTB".equals(model)) {
                b = true;
            }
        }
        IS_FIRE_TV = b;
    }

    public static final boolean IS_FIRE_TV;
}
