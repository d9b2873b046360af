/*
 * Pairs a PianoAvContext with a flag telling whether it should be persisted, as an immutable value
 * whose equality, hash and text form all cover both fields.
 */
package unnamed;

public final class AvContextResolution {
    public final PianoAvContext context;
    public final boolean shouldPersist;

    public AvContextResolution(
        PianoAvContext context,
        boolean shouldPersist
    ) {
        super();
        this.context = context;
        this.shouldPersist = shouldPersist;
    }

    @Override
    public final boolean equals(final Object o) {
        // Same reference short-circuits to true; otherwise both the context (compared
        // null-tolerantly through Intrinsics.areEqual) and the flag must match.
        if (this != o) {
            if (!(o instanceof AvContextResolution)) {
                return false;
            }
            final AvContextResolution other = (AvContextResolution)o;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.context, other.context) || this.shouldPersist != other.shouldPersist) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a context hash of 1 and shouldPersist true give 1 * 31 + 1231 = 1262.
        return Boolean.hashCode(this.shouldPersist) + this.context.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("AvContextResolution(context=");
        sb.append(this.context);
        sb.append(", shouldPersist=");
        sb.append(this.shouldPersist);
        sb.append(")");
        return sb.toString();
    }
}
