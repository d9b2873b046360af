/*
 * Declares an arrange step taking a density, total size, child sizes, layout direction and an
 * output array. It also provides a spacing that defaults to 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public interface HorizontalArrangement {

    public default float getSpacing() {
        return 0;
    }

    void arrange(
        Density density,
        int totalSize,
        int[] sizes,
        LayoutDirection layoutDirection,
        int[] outPositions);
}
