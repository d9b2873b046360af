/*
 * Wraps a clock reading and subtracts or compares readings as nanosecond durations. Long.MIN_VALUE
 * and Long.MAX_VALUE are treated as infinite readings that yield infinite durations.
 */
package unnamed;

import kotlin.time.DurationUnit;

public final class TimeMarkValue implements Comparable {
    public final long reading;

    public TimeMarkValue(final long reading) {
        this.reading = reading;
    }

    public static long elapsedSince(final long n) {
        final long now = TimeSource2.markNow();
        // Infinite reading (Long.MIN_VALUE or Long.MAX_VALUE).
        if ((1L | n - 1L) == Long.MAX_VALUE) {
            return Duration2.negate(DoubleUtils.infinityOfSign(n));
        }
        return DoubleUtils.durationBetween(now, n, DurationUnit.NANOSECONDS);
    }

    public static final long minus(final long n, long n2) {
        final int base = TimeSource2.base;
        // Infinite reading (Long.MIN_VALUE or Long.MAX_VALUE).
        if ((n2 - 1L | 1L) == Long.MAX_VALUE) {
            // Two equal infinite readings give a zero duration rather than infinity minus
            // infinity.
            if (n == n2) {
                final DurationCompanion companion = Duration2.Companion;
                return 0L;
            }
            // When n differs from an infinite n2, the result is infinity with the sign opposite to
            // n2.
            return Duration2.negate(DoubleUtils.infinityOfSign(n2));
        }
        if ((1L | n - 1L) == Long.MAX_VALUE) {
            return DoubleUtils.infinityOfSign(n);
        }
        return DoubleUtils.durationBetween(n, n2, DurationUnit.NANOSECONDS);
    }

    @Override
    public final int compareTo(final Object o) {
        final TimeMarkValue timeMarkValue = (TimeMarkValue)o;
        // The sign of this reading minus the other one orders the marks.
        return Duration2.compareDurations(minus(this.reading, timeMarkValue.reading), 0L);
    }

    @Override
    public boolean equals(final Object o) {
        return o instanceof TimeMarkValue && this.reading == ((TimeMarkValue)o).reading;
    }

    @Override
    public int hashCode() {
        final long reading = this.reading;
        // Standard long hash: the high 32 bits are XORed into the low 32.
        return (int)(reading ^ reading >>> 32);
    }

    @Override
    public String toString() {
        return "ValueTimeMark(reading=" + this.reading + ')';
    }
}
