/*
 * Reports a stream as not seekable with a fixed duration constant; any requested time maps to a
 * range whose two ends are the same TimePosition built from that time and 0.
 */
package unnamed;

public final class UnknownDurationSeekMap
        implements SeekMap2 {
    @Override
    public final boolean isSeekable() {
        return false;
    }

    @Override
    public final long getDurationUs() {
        return -9223372036854775807L;
    }

    @Override
    public final SampleRange getSeekPoints(long j) {
        TimePosition position = new TimePosition(j, 0L);
        return new SampleRange(position, position);
    }
}
