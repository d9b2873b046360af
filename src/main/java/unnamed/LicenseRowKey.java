package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/** The key of the licences list's row at an index: the key of the library there. */
public final class LicenseRowKey implements Function1 {
    public final Function1 key;
    public final List items;

    public LicenseRowKey(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
