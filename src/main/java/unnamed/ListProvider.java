package unnamed;

import java.util.ArrayList;

public interface ListProvider {
    /**
     * Implementations return an ArrayList, so callers may rely on that concrete type.
     */
    ArrayList fetchItems(DensityProvider densityProvider, int i, int i2);
}
