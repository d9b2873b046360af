/*
 * Failure result holding a Throwable; toString reports its message, so the cause must be non-null.
 */
package unnamed;

public final class Failure extends MiscUtils2 {
    public final Throwable cause;

    public Failure(Throwable th) {
        this.cause = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.cause.getMessage() + ")";
    }
}
