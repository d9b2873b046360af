/*
 * Holds one static composition local, made with staticCompositionLocalOf, whose default is a new
 * LayoutNodeFactory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConstantsHolder {
    public static final ProvidableCompositionLocal codec = CompositionLocalKt.staticCompositionLocalOf(new LayoutNodeFactory((byte) 29));
}
