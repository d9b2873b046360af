/*
 * Holds a failure's Throwable and prints as that throwable's own text; a null exception makes
 * toString throw.
 */
package unnamed;

public final class FailureResult2 {
    public final Throwable exception;

    public FailureResult2(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public final String toString() {
        return this.exception.toString();
    }
}
