package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface HorizontalArrangement {

    /**
     * Gap between children; zero unless an implementation overrides it.
     */
    public default float getSpacing() {
        return 0;
    }

    void arrange(
        DensityProvider density,
        int totalSize,
        int[] sizes,
        LayoutDirection layoutDirection,
        int[] outPositions);
}
