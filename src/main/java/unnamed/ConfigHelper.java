/*
 * Singleton that reads a context's current resource Configuration and turns it into an int of
 * config flags through CoroutineErrors.configFlags.
 */
package unnamed;

import android.content.Context;

public final class ConfigHelper {
    public static final ConfigHelper INSTANCE;

    static {
        INSTANCE = new ConfigHelper();
    }

    public final int getConfigFlags(final Context context) {
        return CoroutineErrors.configFlags(context.getResources().getConfiguration());
    }
}
