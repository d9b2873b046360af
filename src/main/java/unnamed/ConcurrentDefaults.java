/*
 * Holds one composition local whose default value comes from a DefaultFactory and whose updates
 * are compared by structural equality.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class ConcurrentDefaults {
   public static final ProvidableCompositionLocal defaultScope;

   static {
      DefaultFactory factory = new DefaultFactory((byte) 21);
      // With structural equality, a new value that equals the old one is not treated as a change.
      defaultScope = CompositionLocalKt.compositionLocalOf(androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy(), factory);
   }
}
