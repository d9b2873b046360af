package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SerializerConstants {
    public static final ProvidableCompositionLocal defaultSerializer;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 10);
        defaultSerializer = new ProvidableCompositionLocal(factory, (byte) 1);
    }
}
