/*
 * Immutable analytics event for a play or pause of an audio item, carrying teaser tracking data
 * and an optional timestamp. Value equality and hashing use all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.time.Duration;

public final class PlayPauseEvent implements AnalyticsEvent {
    public final AudioItem id;
    public final PlaybackContext playlistContext;
    public final UiTeaserTrackingData teaserTrackingData;
    public final Duration timestamp;

    public PlayPauseEvent(AudioItem id, UiTeaserTrackingData teaserTrackingData, Duration timestamp, int defaultsMask) {
        // Null teaser data throws NullPointerException. playlistContext is always
        // PlaybackContext.DEFAULT, and no argument sets it. Bit 8 of defaultsMask discards the
        // given timestamp: mask 8 stores null even when a timestamp was passed, while mask 0
        // stores it as given.
        teaserTrackingData.getClass();
        Duration resolvedTimestamp = (defaultsMask & 8) != 0 ? null : timestamp;
        this.id = id;
        this.playlistContext = PlaybackContext.DEFAULT;
        this.teaserTrackingData = teaserTrackingData;
        this.timestamp = resolvedTimestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof PlayPauseEvent) {
            PlayPauseEvent event = (PlayPauseEvent) other;
            if (this.id.equals(event.id) && this.playlistContext.equals(event.playlistContext) && Intrinsics.areEqual(this.teaserTrackingData, event.teaserTrackingData) && Intrinsics.areEqual(this.timestamp, event.timestamp)) {
                return true;
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        int withContext = (this.playlistContext.hashCode() + result) * 31;
        int withTeaser = (this.teaserTrackingData.hashCode() + withContext) * 31;
        Duration time = this.timestamp;
        // A null timestamp adds 0, matching equals, which compares timestamps with the
        // null-tolerant Intrinsics.areEqual.
        return withTeaser + (time == null ? 0 : time.hashCode());
    }

    @Override
    public final String toString() {
        return "PlayPause(id=" + this.id + ", playlistContext=" + this.playlistContext + ", teaserTrackingData=" + this.teaserTrackingData + ", timestamp=" + this.timestamp + ")";
    }
}
