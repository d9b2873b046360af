/*
 * Failure outcome carrying one reason; equality, hash code and the "Error(reason=...)" text all
 * derive from that reason alone.
 */
package unnamed;

public final class ErrorResult2 implements OperationOutcome {

    public final FailureReason reason;

    public ErrorResult2(FailureReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        final ErrorResult2 other2;
        // Two instances are equal whenever their reasons are equal, regardless of identity.
        return this == (Object)other || (other instanceof ErrorResult2 && (this.reason.equals((other2 = (ErrorResult2) other).reason)));
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
