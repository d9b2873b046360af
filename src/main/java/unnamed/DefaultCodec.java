/*
 * Holds a static composition local whose default value comes from a DefaultValueFactory created
 * with kind 11, so readers with no provider above them get that factory's value.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultCodec {
    public static final ProvidableCompositionLocal codec;

    static {
        final DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 11);
        final ProvidableCompositionLocal colorSchemeLocal = CompositionLocalKt.staticCompositionLocalOf(defaultValueFactory);
        codec = colorSchemeLocal;
    }
}
