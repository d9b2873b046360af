/*
 * Splits a single long into two parts by dividing it by ten.
 */
package unnamed;

public final class TimeDuration {
    public final long nanos;
    public final long seconds;

    public static final TimeDuration INFINITE = new TimeDuration(4611686018427387903L, true);

    public TimeDuration(long time, boolean infinite) {
        // For time 25, seconds becomes 2 and nanos becomes 5.
        this.seconds = time / 10;
        this.nanos = time % 10;
    }
}
