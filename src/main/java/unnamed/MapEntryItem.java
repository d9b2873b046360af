/*
 * Presents a map entry whose value is a collection as a counted element: the key is the element
 * and the collection size is the count.
 */
package unnamed;

import java.util.Collection;
import java.util.Map;

public final class MapEntryItem extends CountedEntry {
    public final Map.Entry entry;

    public MapEntryItem(Map.Entry entry) {
        super(0);
        this.entry = entry;
    }

    @Override
    public final int getCount() {
        // Casts the value to Collection, so any other value type throws ClassCastException. An
        // empty collection gives 0.
        return ((Collection) this.entry.getValue()).size();
    }

    @Override
    public final Object getElement() {
        return this.entry.getKey();
    }
}
