/*
 * PageRepository value holding a tracking data map, which must be non-null since getClass throws
 * on null. Two events are equal when their maps are equal, the hash is the map's, and toString
 * shows TrackingData's debug text.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PlayoutEvent implements PageRepository {
    public final Map trackingData;

    public PlayoutEvent(Map map) {
        map.getClass();
        this.trackingData = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PlayoutEvent) {
            Map other = ((PlayoutEvent) obj).trackingData;
            Map map = TrackingData.EMPTY_MAP;
            return Intrinsics.areEqual(this.trackingData, other);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Map map = TrackingData.EMPTY_MAP;
        return this.trackingData.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.join("Playout(trackingData=", TrackingData.toDebugString(this.trackingData), ")");
    }
}
