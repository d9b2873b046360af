/*
 * Loading state for a failed load, holding its cause; equality and hash are delegated to that
 * cause, which must not be null for either to work.
 */
package unnamed;

import de.dradefen.apps.utils.loading.LoadingState;

// Error state
public final class LoadingError implements LoadingState {
    public final ErrorCause reason;

    public LoadingError(ErrorCause causeKey) {
        this.reason = causeKey;
    }

    public final boolean equals(Object other) {
        return other instanceof LoadingError
            && this.reason.equals(((LoadingError) other).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
