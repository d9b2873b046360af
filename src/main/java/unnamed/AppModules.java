/*
 * Provides a static Compose composition local, created once when the class loads, whose default
 * value comes from a LocalDefaultFactory built with argument 8.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class AppModules {
    public static final ProvidableCompositionLocal COLOR_SCHEME_LOCAL;

    static {
        LocalDefaultFactory defaultFactory = new LocalDefaultFactory((byte) 8);
        COLOR_SCHEME_LOCAL = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }
}
