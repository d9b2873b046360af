/*
 * Immutable LoadingState value whose equals, hashCode and toString are built from all three
 * fields, field by field.
 */
package unnamed;

import de.dradefen.apps.utils.loading.LoadingState;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds loaded data together with an error and a loading flag.
 */
public final class DataState implements LoadingState {
    public final Object data;
    public final ErrorCause error;
    public final boolean isLoading;

    public DataState(Object data, ErrorCause error, boolean isLoading) {
        this.data = data;
        this.error = error;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataState)) {
            return false;
        }
        DataState otherData = (DataState) other;
        // areEqual counts two nulls as equal. Two states with null data and null error are equal
        // when their loading flags match.
        return Intrinsics.areEqual(this.data, otherData.data) && Intrinsics.areEqual(this.error, otherData.error) && this.isLoading == otherData.isLoading;
    }

    @Override
    public final int hashCode() {
        Object data = this.data;
        // Null fields add 0 before each multiply by 31. For example, null data and null error
        // leave only Boolean.hashCode(isLoading), which is 1231 or 1237.
        int hash = (data == null ? 0 : data.hashCode()) * 31;
        ErrorCause error = this.error;
        int hash2 = (hash + (error != null ? error.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.isLoading) + hash2;
    }

    @Override
    public final String toString() {
        // The text begins like Data(data=x, error=null, isLoading=. The flag and closing
        // parenthesis are handed to appendAndBuild.
        return StringBuilderUtils.appendAndBuild(this.isLoading, ")", new StringBuilder("Data(data=").append(this.data).append(", error=").append(this.error).append(", isLoading="));
    }
}
