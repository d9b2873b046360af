package unnamed;

import java.util.LinkedHashMap;

/**
 * LinkedHashMap keeps entries in insertion order.
 */
public final class OrderedRegistry extends ClearableStore {

    public final LinkedHashMap entries;

    public OrderedRegistry() {
        this.entries = new LinkedHashMap();
    }
}
