/*
 * Serves two roles chosen by constructor. As a listener event, it forwards an event time, trackId
 * and offsetUs to one of two counting callbacks on a PlaybackEventListener. As an item consumer,
 * it encodes a CueGroup and writes it as one sample to a SubtitleOutput's delegate, with a
 * timestamp derived from offsetUs and the format.
 */
package unnamed;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TrackSampleConsumer implements ItemConsumer, ListenerEvent {

    public final byte kind;
    /**
     * Passed unchanged to the listener callbacks. In accept it is OR-ed with 1 and given as the
     * flags argument of sampleMetadata.
     */
    public final int trackId;
    public final long offsetUs;
    public final Object owner;

    public TrackSampleConsumer(AnalyticsListener.EventTime eventTime, int i, long j, long j2) {
        this.kind = 1;
        this.owner = eventTime;
        this.trackId = i;
        this.offsetUs = j;
    }

    public TrackSampleConsumer(SubtitleOutput subtitleOutput, long j, int i) {
        this.kind = 2;
        this.owner = subtitleOutput;
        this.offsetUs = j;
        this.trackId = i;
    }

    @Override
    public void accept(Object obj) {
        SubtitleOutput subtitleOutput = (SubtitleOutput) this.owner;
        CueGroup cueGroup = (CueGroup) obj;
        subtitleOutput.format.getClass();
        byte[] encoded = AdapterType.encode(cueGroup.cues, cueGroup.durationUs);
        ParsableBuffer buffer = subtitleOutput.buffer;
        // The buffer is reset over exactly the encoded bytes before sampleData, so the delegate
        // reads encoded.length bytes of this cue group.
        buffer.reset(encoded.length, encoded);
        subtitleOutput.delegate.sampleData(encoded.length, buffer);
        long j = cueGroup.startTimeUs;
        androidx.media3.common.Format format = subtitleOutput.format;
        long j2 = this.offsetUs;
        // With the sentinel start time, the format's u must be Long.MAX_VALUE, checked by
        // checkStateFlag, and the timestamp stays offsetUs.
        if (j == -9223372036854775807L) {
            AppUtils.checkStateFlag(format.u == Long.MAX_VALUE);
        } else {
            long j3 = format.u;
            if (j3 == Long.MAX_VALUE) {
                // Example: offsetUs 1000 and start 500 give 1500 when u is Long.MAX_VALUE. When u
                // is 200, the result is 500 + 200 = 700 and offsetUs is ignored.
                j2 += j;
            } else {
                j2 = j + j3;
            }
        }
        subtitleOutput.delegate.sampleMetadata(j2, this.trackId | 1, encoded.length, 0, null);
    }

    @Override
    public void invoke(Object obj) {
        // Kind 0 calls notifyCountPrimary; every other kind calls notifyCountSecondary with the
        // same three values.
        switch (this.kind) {
            case 0:
                ((PlaybackEventListener) obj).notifyCountPrimary((AnalyticsListener.EventTime) this.owner, this.trackId, this.offsetUs);
                break;
            default:
                ((PlaybackEventListener) obj).notifyCountSecondary((AnalyticsListener.EventTime) this.owner, this.trackId, this.offsetUs);
                break;
        }
    }

    public TrackSampleConsumer(AnalyticsListener.EventTime eventTime, int i, long j) {
        this.kind = 0;
        this.owner = eventTime;
        this.trackId = i;
        this.offsetUs = j;
    }
}
