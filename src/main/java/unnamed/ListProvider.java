/*
 * Supplies an ArrayList of items for a Density and two int arguments.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.ui.unit.Density;

public interface ListProvider {
    ArrayList fetchItems(Density densityProvider, int i, int i2);
}
