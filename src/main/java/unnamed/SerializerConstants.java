/*
 * Defines one Compose static composition local whose default, used when no value is provided,
 * comes from a LocalDefaultFactory constructed with the byte 10.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SerializerConstants {
    public static final ProvidableCompositionLocal defaultSerializer;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 10);
        defaultSerializer = CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
