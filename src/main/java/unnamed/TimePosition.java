/*
 * Immutable pair of a time in microseconds and a position, compared by value. Two instances are
 * equal only when both fields match and both are exactly this class.
 */
package unnamed;

/**
 * Represents time and position.
 */
public final class TimePosition {
    /** Time and position both set to 0. */
    public static final TimePosition ZERO = new TimePosition(0, 0);

    /** Time, in microseconds. */
    public final long timeUs;
    /** Position. */
    public final long position;

    public TimePosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }

        TimePosition that = (TimePosition) other;
        return timeUs == that.timeUs && position == that.position;
    }

    @Override
    public int hashCode() {
        // Only the low 32 bits of each field enter the hash. For example, timeUs 1 and timeUs
        // 4294967297 hash alike yet are unequal, because equals compares the full longs.
        int result = (int) timeUs;
        result = 31 * result + (int) position;
        return result;
    }

    @Override
    public String toString() {
        return "[timeUs=" + timeUs + ", position=" + position + "]";
    }
}
