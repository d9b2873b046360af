package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

/** Holds an {@link AudioTrack} together with its timestamp and position state. */
public final class AudioTimestampTracker {

    public final AudioTrack track;
    public final AudioTimestamp lastPosition;
    public long timestampRefresh;
    public long lastRawPosition;
    public long positionOffset;
    public boolean timestampValid;
    public long lastTimestampNs;

    public AudioTimestampTracker(AudioTrack track) {
        this.track = track;
        // The timestamp holder is created once per tracker, and the final field keeps that same
        // instance for the tracker's lifetime.
        lastPosition = new AudioTimestamp();
    }

}
