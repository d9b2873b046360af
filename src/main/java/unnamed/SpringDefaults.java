package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpringDefaults {
    /**
     * Built once when the class loads, so every reader shares one instance.
     */
    public static final ProvidableCompositionLocal defaultAnimationSpec = new ProvidableCompositionLocal(new SerializerFactory((byte) 19), (byte) 0);
}
