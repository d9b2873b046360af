package unnamed;

import java.util.ArrayList;

/**
 * Holds one mutable list, created empty and exposed for callers to fill.
 */
public final class ListHolder2 {
    public final ArrayList items;

    public ListHolder2() {
        this.items = new ArrayList();
    }
}
