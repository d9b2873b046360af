/*
 * Declares a single composition local that uses structural equality and takes its default from a
 * SerializerFactory.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class SpringDefaults {
    public static final ProvidableCompositionLocal defaultAnimationSpec = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new SerializerFactory((byte) 19));
}
