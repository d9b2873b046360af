/*
 * Holds a static composition local for a color scheme, whose default value comes from a
 * ProviderFactory when no provider supplies one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpecHolder {
    public static final ProvidableCompositionLocal COLOR_SCHEME;

    static {
        ProviderFactory providerFactory = new ProviderFactory((byte) 15);
        COLOR_SCHEME = CompositionLocalKt.staticCompositionLocalOf(providerFactory);
    }
}
