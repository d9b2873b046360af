/*
 * Class loading fills values once, from an EntryCollector that is prepared before its list is
 * taken.
 */
package unnamed;

import java.util.List;

public abstract class Defaults2 {
    static {
        final var builder = new EntryCollector((byte) 1);
        builder.prepare();
        values = builder.toList();
    }

    public static final List values;
}
