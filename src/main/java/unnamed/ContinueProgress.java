/*
 * Immutable progress value that pairs a current position with a total duration. getType always
 * reports ContinueType.INSTANCE. Equality, text and hashing cover both fields: equals and toString
 * go through the Duration2 helpers, while hashCode hashes the raw long values.
 */
package unnamed;

public final class ContinueProgress implements ProgressState {
    public final long currentProgress;

    public final long totalDuration;

    public ContinueProgress(long currentProgress, long totalDuration) {
        this.currentProgress = currentProgress;
        this.totalDuration = totalDuration;
    }

    @Override
    public final ProgressStateType getType() {
        return ContinueType.INSTANCE;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueProgress)) {
            return false;
        }
        ContinueProgress pp = (ContinueProgress) other;
        if (!Duration2.isEqual(this.currentProgress, pp.currentProgress)) {
            return false;
        }
        if (!Duration2.isEqual(this.totalDuration, pp.totalDuration)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Dispatcher dispatcher = Duration2.dispatcher;
        // Gives 31 × hash(currentProgress) + hash(totalDuration), so swapping the two values
        // usually changes the hash; e.g. 1 and 2 give 31 + 2 = 33.
        int result = Long.hashCode(this.currentProgress) * 31;
        return Long.hashCode(this.totalDuration) + result;
    }

    @Override
    public final String toString() {
        return "Continue(currentProgress=" + Duration2.format(this.currentProgress) + ", totalDuration=" + Duration2.format(this.totalDuration) + ")";
    }
}
