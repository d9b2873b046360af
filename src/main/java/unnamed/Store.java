/*
 * Contract for a key-value store that can load from a source, merge a map, list its keys, reset,
 * and report readiness and whether it holds values.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

public interface Store {
    boolean hasValues();

    LinkedHashMap load(nz0 source);

    boolean isReady();

    LinkedHashSet keys();

    void reset();

    LinkedHashMap merge(Map trackerSource);
}
