/*
 * Static composition local whose default factory is a LayoutNodeFactory built with kind 4, used
 * where no value is provided.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SharedInstances2 {
    public static final ProvidableCompositionLocal holder = CompositionLocalKt.staticCompositionLocalOf(new LayoutNodeFactory((byte) 4));
}
