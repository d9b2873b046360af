/*
 * Seek map that always reports itself seekable and answers every seek with one point. The
 * requested time is turned into frame time by the source, then interpolated by SeekMath from 0,
 * the data start and end offsets and the first and last frame offsets into a position.
 */
package unnamed;

/**
 * A {@link SeekMap2} implementation that maps a time to a position.
 */
public final class SeekableTimeMap implements SeekMap2 {

    public final SeekTableSource source;
    public final long durationUs;
    public final long dataStartOffset;
    public final long dataEndOffset;
    public final long firstFrameOffset;
    public final long lastFrameOffset;

    public SeekableTimeMap(
            SeekTableSource source,
            long durationUs, long dataStartOffset,
            long dataEndOffset,
            long firstFrameOffset,
            long lastFrameOffset
    ) {
        this.source = source;
        this.durationUs = durationUs;
        this.dataStartOffset = dataStartOffset;
        this.dataEndOffset = dataEndOffset;
        this.firstFrameOffset = firstFrameOffset;
        this.lastFrameOffset = lastFrameOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SampleRange getSeekPoints(long timeUs) {
        // The interpolation works in the source's frame time, not in the microseconds the caller
        // passed.
        long frameTime = source.toFrameTime(timeUs);
        long offset = SeekMath.interpolate(
                frameTime, 0, dataStartOffset, dataEndOffset, firstFrameOffset, lastFrameOffset
        );
        var timePosition = new TimePosition(timeUs, offset);
        // Both ends of the range are the same point, so a caller gets one exact target rather than
        // a pair to choose between.
        return new SampleRange(timePosition, timePosition);
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
