/*
 * Immutable StateEvent that pairs a long value with a boolean flag.
 */
package unnamed;

public final class TimestampedFlag extends StateEvent {
    public final long value;
    public final boolean flag;

    public TimestampedFlag(long value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }
}
