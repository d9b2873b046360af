package unnamed;

import androidx.compose.ui.unit.Density;

/**
 * Computes a size from the given density and index.
 */
public interface SizeMeasurer {
    /**
     * Returns a width for the cell at cellIndex under the given density.
     */
    int measureWidth(Density density, int cellIndex);
}
