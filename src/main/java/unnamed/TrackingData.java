/*
 * Wraps a map with equals and hashCode based on the map's contents; EMPTY_MAP is a shared empty
 * map, and describe formats any map the same way toString does.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TrackingData {
    public static final Map EMPTY_MAP = kotlin.collections.MapsKt.emptyMap();
    public final Map value;

    public TrackingData(Map map) {
        this.value = map;
    }

    public static String describe(Map map) {
        return "TrackingData(value=" + map + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TrackingData) {
            Map other = ((TrackingData) obj).value;
            if (Intrinsics.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null map passes the constructor but throws here, while equals treats two null maps as
        // equal.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return describe(this.value);
    }
}
