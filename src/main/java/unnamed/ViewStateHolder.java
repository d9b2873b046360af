/*
 * Marker interface that adds nothing to the Compose Density contract.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface ViewStateHolder extends Density {}
