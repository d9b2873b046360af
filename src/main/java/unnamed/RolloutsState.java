/*
 * Value holder for a set of rollout assignments, with equality, hash and text form all derived
 * from the set.
 */
package unnamed;

import java.util.HashSet;

public final class RolloutsState {
    public final HashSet rolloutAssignments;

    public RolloutsState(HashSet hashSet) {
        this.rolloutAssignments = hashSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RolloutsState)) {
            return false;
        }
        RolloutsState rolloutsState = (RolloutsState) obj;
        return this.rolloutAssignments.equals(rolloutsState.rolloutAssignments);
    }

    @Override
    public final int hashCode() {
        // Equal sets give equal hashes; for example, an empty set hashes to 0, giving 1000003.
        return this.rolloutAssignments.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "RolloutsState{rolloutAssignments=" + this.rolloutAssignments + "}";
    }
}
