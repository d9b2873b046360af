/*
 * Declares two composition locals that use structural equality, so providing an equal value counts
 * as no change. Each default comes from a SerializerFactory built with its own byte selector, 14
 * or 15.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConverterConstants {

    public static final ProvidableCompositionLocal primaryCodec;
    public static final ProvidableCompositionLocal secondaryCodec;

    static {
        primaryCodec = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new SerializerFactory((byte) 14));
        secondaryCodec = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), new SerializerFactory((byte) 15));
    }

}
