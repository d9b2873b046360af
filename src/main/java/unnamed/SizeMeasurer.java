package unnamed;

/**
 * Computes a size from the given density and index.
 */
public interface SizeMeasurer {
    /**
     * Returns a width for the cell at cellIndex under the given density.
     */
    int measureWidth(DensityProvider density, int cellIndex);
}
