/*
 * Holds one composition local whose default comes from a factory. Because it uses a structural
 * equality policy, readers recompose only when a newly provided value is not equal to the old one.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class Defaults3 {
    public static final ProvidableCompositionLocal DEFAULT_SPEC;

    static {
        LocalDefaultFactory factory = new LocalDefaultFactory((byte) 7);
        DEFAULT_SPEC = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
