/*
 * ViewModel holding one LinkedHashMap, created empty, that iterates entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import androidx.lifecycle.ViewModel;

public final class OrderedRegistry extends ViewModel {

    public final LinkedHashMap entries;

    public OrderedRegistry() {
        this.entries = new LinkedHashMap();
    }
}
