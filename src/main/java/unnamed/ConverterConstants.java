package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Two codecs that differ only in the factory kind, 14 or 15, built once at class initialization.
 */
public abstract class ConverterConstants {

    public static final ProvidableCompositionLocal primaryCodec;
    public static final ProvidableCompositionLocal secondaryCodec;

    static {
        primaryCodec = CompositionLocalKt.compositionLocalOf$default(null, new SerializerFactory((byte) 14), 1, null);
        secondaryCodec = CompositionLocalKt.compositionLocalOf$default(null, new SerializerFactory((byte) 15), 1, null);
    }

}
