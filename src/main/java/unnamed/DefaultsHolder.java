/*
 * Exposes a static composition local whose default value is produced by a LocalDefaultFactory
 * tagged 5.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultsHolder {
    public static final ProvidableCompositionLocal DEFAULT;

    static {
        LocalDefaultFactory localDefaultFactory = new LocalDefaultFactory((byte) 5);
        // A static composition local does not track reads, so providing a new value recomposes the
        // whole subtree under the provider.
        DEFAULT = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory);
    }
}
