/*
 * Holds one composition local whose default value comes from DefaultValueFactory.INSTANCE and
 * which compares provided values by structural equality rather than identity.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class JsonConfig {
    public static final ProvidableCompositionLocal defaultJson;

    static {
        var factory = DefaultValueFactory.INSTANCE;
        defaultJson = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
    }
}
