/*
 * Per-track state built from a track's source info, seek index and parser. The constructor sets
 * isVideo when formatInfo equals 2, sets isItutT35 for the "application/x-itut-t35" MIME type, and
 * allocates a TrueHdSampleState only for "audio/true-hd", leaving it null otherwise. sampleIndex
 * and format remain mutable after construction.
 */
package unnamed;

import java.util.Objects;

public final class TrackFormatState {
    public int sampleIndex;
    public androidx.media3.common.Format format;
    public final boolean isVideo;
    public final boolean isItutT35;
    public final TrackSourceInfo outputWrapper;
    public final SeekIndex offsetHolder;
    public final SampleParser parser;
    public final TrueHdSampleState trueHdSampleState;

    public TrackFormatState(TrackSourceInfo trackSourceInfo, SeekIndex seekIndex, SampleParser parser) {
        this.outputWrapper = trackSourceInfo;
        this.offsetHolder = seekIndex;
        this.parser = parser;
        this.isVideo = trackSourceInfo.formatInfo == 2;
        androidx.media3.common.Format trackFormat = trackSourceInfo.format;
        this.isItutT35 = Objects.equals(trackFormat.p, "application/x-itut-t35");
        this.trueHdSampleState = "audio/true-hd".equals(trackFormat.p) ? new TrueHdSampleState() : null;
    }
}
