/*
 * Result state carrying the exception of a failed operation; equality, hash and text all come from
 * that exception.
 */
package unnamed;

public final class FailedResult extends ResultState {
    public final Exception error;

    public FailedResult(Exception error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // equals and hashCode call methods on error, so error must not be null. Equality follows
        // Exception.equals, which is identity unless a subclass overrides it.
        if ((obj instanceof FailedResult) && this.error.equals(((FailedResult) obj).error)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(error=" + this.error + ")";
    }
}
