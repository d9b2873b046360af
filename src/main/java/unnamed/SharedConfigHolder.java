/*
 * Holds one static CompositionLocal whose default value is a ThemeValueDefaults built with
 * argument 25. As a staticCompositionLocalOf, a new provided value recomposes the whole providing
 * subtree.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedConfigHolder {
    public static final ProvidableCompositionLocal sharedInstance;

    static {
        final ThemeValueDefaults factory = new ThemeValueDefaults((byte) 25);
        sharedInstance = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
