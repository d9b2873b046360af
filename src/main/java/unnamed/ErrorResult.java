/*
 * Immutable ResultState carrying an ErrorCause. Equality, hashing and the string form all come
 * from the cause, so two errors with equal causes are equal. A null reason makes equals and
 * hashCode throw NullPointerException.
 */
package unnamed;

public final class ErrorResult implements ResultState {
    public final ErrorCause reason;

    public ErrorResult(ErrorCause reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ErrorResult) && this.reason.equals(((ErrorResult) obj).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(errorReason=" + this.reason + ")";
    }
}
