/*
 * Keeps a value provider as loader next to an empty HashMap cache; the Context argument is not
 * stored.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class AssetCache {
    public final HashMap cache = new HashMap();
    public final ValueProvider loader;

    public AssetCache(Context context, ValueProvider valueProvider) {
        this.loader = valueProvider;
    }
}
