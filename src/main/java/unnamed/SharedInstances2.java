package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedInstances2 {
    /**
     * A single instance is built when the class first loads, so every reader sees the same object.
     */
    public static final ProvidableCompositionLocal holder = new ProvidableCompositionLocal(new LayoutNodeFactory((byte) 4), (byte) 1);
}
