/*
 * Immutable value holding five connection flags: connected, validated, metered, not roaming and
 * blocked. Equality, hashing and text are all built from the five flags.
 */
package unnamed;

public final class NetworkState {
    public final boolean isConnected, isValidated, isMetered, isNotRoaming, isBlocked;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming, boolean isBlocked) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
        this.isBlocked = isBlocked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkState)) {
            return false;
        }
        NetworkState networkState = (NetworkState) obj;
        // Two states are equal only when all five flags match, so a state that differs only in
        // isMetered is unequal.
        return this.isConnected == networkState.isConnected
                && this.isValidated == networkState.isValidated
                && this.isMetered == networkState.isMetered
                && this.isNotRoaming == networkState.isNotRoaming
                && this.isBlocked == networkState.isBlocked;
    }

    @Override
    public final int hashCode() {
        // Folds the flags in declaration order. It starts from isConnected's hash times 31 and
        // passes the running value, with multiplier 31, to ResourceUtils.hashCombineBoolean.
        // isBlocked is added last without a further multiply.
        int hash = ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(ResourceUtils.hashCombineBoolean(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered), 31, this.isNotRoaming);
        return Boolean.hashCode(this.isBlocked) + hash;
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + this.isConnected + ", isValidated=" + this.isValidated + ", isMetered=" + this.isMetered + ", isNotRoaming=" + this.isNotRoaming + ", isBlocked=" + this.isBlocked + ")";
    }
}
