/*
 * Holds a list that starts empty and a loaded flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListWithFlag {
    public final List items;

    public ListWithFlag() {
        this.items = new ArrayList<>();
    }

    public boolean loaded = false;
}
