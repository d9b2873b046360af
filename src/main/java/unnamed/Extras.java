/*
 * Wraps a map of extra data with value equality: two instances are equal when CoreUtils.areEqual
 * accepts their maps, and the hash is the map's own hash.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Extras {
    public static final Extras EMPTY;

    public final Map data;

    static {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // EMPTY starts from an empty insertion-ordered map passed through CoreUtils.toReadOnlyMap.
        EMPTY = new Extras(CoreUtils.toReadOnlyMap(linkedHashMap));
    }

    public Extras(Map map) {
        this.data = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Extras)) {
            return false;
        }
        return CoreUtils.areEqual(this.data, ((Extras) obj).data);
    }

    @Override
    public final int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public final String toString() {
        return "Extras(data=" + this.data + ")";
    }
}
