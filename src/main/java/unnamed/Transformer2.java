/*
 * Maps a Modifier and a BiasAlignment to a resulting Modifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface Transformer2 {
   Modifier transform(Modifier modifier, BiasAlignment alignment);
}
