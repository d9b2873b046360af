/*
 * An abstract SeekMap2 that forwards every call to the wrapped map a. isSeekable and isExact are
 * final, while getSeekPoints and getDurationUs may be overridden by subclasses.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekMap2 {
    public final SeekMap2 a;

    public ForwardingSeekMap(SeekMap2 seekMap) {
        this.a = seekMap;
    }

    @Override
    public final boolean isSeekable() {
        return this.a.isSeekable();
    }

    @Override
    public final boolean isExact() {
        return this.a.isExact();
    }

    @Override
    public SampleRange getSeekPoints(long j) {
        return this.a.getSeekPoints(j);
    }

    @Override
    public long getDurationUs() {
        return this.a.getDurationUs();
    }
}
