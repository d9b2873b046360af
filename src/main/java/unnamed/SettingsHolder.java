/*
 * Composition local whose default is one ContentPaddingDefault made at class load. Because it is
 * static, changing its provided value recomposes the whole subtree.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SettingsHolder {
    public static final ProvidableCompositionLocal settings;

    static {
        ContentPaddingDefault contentPaddingDefault = new ContentPaddingDefault();
        ProvidableCompositionLocal colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(contentPaddingDefault);
        settings = colorSchemeLocal;
    }
}
