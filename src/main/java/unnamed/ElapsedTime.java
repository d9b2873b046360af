/*
 * TimeBase variant holding a single millisecond count, set once at construction.
 */
package unnamed;

public final class ElapsedTime extends TimeBase {
    public final long millis;

    public ElapsedTime(long j) {
        this.millis = j;
    }
}
