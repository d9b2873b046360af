/*
 * Event stating that the given track ended; its equality, hash and text depend only on trackId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TrackEndedEvent implements TrackEvent {
    public final AudioItem trackId;

    public TrackEndedEvent(final AudioItem trackId) {
        this.trackId = trackId;
    }

    @Override
    public AudioItem getTrackId() {
        return this.trackId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (!(o instanceof TrackEndedEvent))
            return false;
        final TrackEndedEvent trackEndedEvent = (TrackEndedEvent)o;
        // areEqual accepts null, whereas hashCode below calls trackId.hashCode() directly and
        // throws on null.
        return Intrinsics.areEqual(this.trackId, trackEndedEvent.trackId);
    }

    @Override
    public int hashCode() {
        return this.trackId.hashCode();
    }

    @Override
    public String toString() {
        return "Ended(trackId=" + this.trackId + ')';
    }
}
