/*
 * Forwarding seek map that keeps the wrapped seek map's behavior but reports its position from the
 * given timeline's position field.
 */
package unnamed;

public final class TimestampSource extends ForwardingSeekMap {
    public final SourceTimeline timeline;

    public TimestampSource(SourceTimeline timeline, SeekMap2 seekMap2) {
        super(seekMap2);
        this.timeline = timeline;
    }

    @Override // unnamed.ForwardingSeekMap
    public final long getPosition() {
        return this.timeline.position;
    }
}
