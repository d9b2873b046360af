/*
 * A SegmentRange that also carries a start time and an end time in microseconds.
 */
package unnamed;

public final class TimedRange extends SegmentRange {
    public final long startTimeUs;
    public final long endTimeUs;

    public TimedRange(pv8 range, long j, long j2, long j3, long j4) {
        super(range, j, j2);
        this.startTimeUs = j3;
        this.endTimeUs = j4;
    }

    /**
     * Keeps range, scale and both times. Only the third constructor argument is set to 0.
     */
    @Override
    public final SegmentRange copyWithZeroOffset() {
        long j = this.startTimeUs;
        long j2 = this.endTimeUs;
        return new TimedRange(this.range, this.scale, 0, j, j2);
    }
}
