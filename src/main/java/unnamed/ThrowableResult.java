/*
 * Result state holding a failure cause; the base receives Integer.MAX_VALUE.
 */
package unnamed;

public final class ThrowableResult extends ResultState2 {
    public final Throwable cause;

    public ThrowableResult(Throwable cause) {
        super(Integer.MAX_VALUE);
        this.cause = cause;
    }
}
