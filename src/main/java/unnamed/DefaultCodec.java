package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultCodec {
    public static final ProvidableCompositionLocal codec;

    static {
        // Built once at class load, and every reader shares this instance.
        final DefaultValueFactory defaultValueFactory = new DefaultValueFactory((byte) 11);
        final ProvidableCompositionLocal colorSchemeLocal = new ProvidableCompositionLocal(defaultValueFactory, (byte) 1);
        codec = colorSchemeLocal;
    }
}
