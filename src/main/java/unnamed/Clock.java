/*
 * Supplies the current wall-clock time as a Timestamp of epoch milliseconds.
 */
package unnamed;

public final class Clock {
    public static final Clock INSTANCE = new Clock();

    public static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
