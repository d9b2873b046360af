/*
 * Immutable state value that carries an int reason code; equality, hashing and text output are all
 * driven by that one field.
 */
package unnamed;

public final class ConstraintsNotMetReason extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMetReason(int reason) {
        this.reason = reason;
    }

    /**
     * Two instances are equal exactly when their reason codes match, which keeps equals consistent
     * with the Integer-based hash below.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMetReason)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMetReason) obj).reason;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ConstraintsNotMet(reason=");
        return StringFormatter.appendAndFinish(sb, this.reason, ')');
    }
}
