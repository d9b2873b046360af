/*
 * Value holder for an optional WriteResponse, with a shared EMPTY instance whose response is null.
 * Equality, hashing and toString depend only on the response. Two results with null responses are
 * equal and both hash to 0.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WriteResult {
    public static final WriteResult EMPTY = new WriteResult();
    public final WriteResponse response;

    @Override
    public final String toString() {
        return "WriteResult(response=" + this.response + ')';
    }

    @Override
    public final int hashCode() {
        return response == null ? 0 : response.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WriteResult)) return false;
        WriteResult that = (WriteResult) other;
        if (!Intrinsics.areEqual(this.response, that.response)) return false;
        return true;
    }

    public WriteResult() {
        this.response = null;
    }

    public WriteResult(WriteResponse response) {
        this.response = response;
    }
}
