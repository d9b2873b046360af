/*
 * Value object marking the track with the given AudioItem as buffering; two instances are equal
 * exactly when their trackId values are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BufferingState implements ConfigMarker {
    public final AudioItem trackId;

    public BufferingState(final AudioItem trackId) {
        this.trackId = trackId;
    }

    @Override
    public AudioItem getTrackId() {
        return this.trackId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BufferingState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackId, ((BufferingState)o).trackId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls trackId.hashCode() directly, so unlike equals it expects a non-null trackId.
        return this.trackId.hashCode();
    }

    @Override
    public String toString() {
        return "Buffering(trackId=" + this.trackId + ")";
    }
}
