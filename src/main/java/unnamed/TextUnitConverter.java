/*
 * Declares a single conversion from a long text unit value to a float, given a Density.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface TextUnitConverter {

    public float convert(long textUnit, Density density);
}
