/*
 * Interface pairing a ViewModelProvider.Factory scope with a TypeKey.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

public interface ScopedTypeProvider {
    ViewModelProvider.Factory getScope();

    TypeKey getType();
}
