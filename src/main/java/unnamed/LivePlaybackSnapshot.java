/*
 * Immutable value holding three optional millisecond readings of live playback, with null-safe
 * equality, hashing and text form over all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LivePlaybackSnapshot {
    public final Long liveOffsetMs;
    public final Long stalledAtUnixMs;
    public final Long windowDurationMs;

    /**
     * Any argument may be null, and every method below handles null fields.
     */
    public LivePlaybackSnapshot(Long liveOffsetMs, Long stalledAtUnixMs, Long windowDurationMs) {
        this.liveOffsetMs = liveOffsetMs;
        this.stalledAtUnixMs = stalledAtUnixMs;
        this.windowDurationMs = windowDurationMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LivePlaybackSnapshot)) {
            return false;
        }
        LivePlaybackSnapshot other = (LivePlaybackSnapshot) obj;
        // Intrinsics.areEqual treats two nulls as equal and compares non-null values with equals,
        // so boxed Longs compare by value.
        if (!Intrinsics.areEqual(liveOffsetMs, other.liveOffsetMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(stalledAtUnixMs, other.stalledAtUnixMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(windowDurationMs, other.windowDurationMs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int liveOffsetHash, stalledAtHash, windowDurationHash;
        if (liveOffsetMs == null) {
            liveOffsetHash = 0;
        } else {
            liveOffsetHash = liveOffsetMs.hashCode();
        }

        // Fields are folded in declared order with multiplier 31, and a null field counts as 0.
        // For example, liveOffsetMs 1, stalledAtUnixMs null and windowDurationMs 2 give (1 * 31 +
        // 0) * 31 + 2 = 963.
        int currentHash = liveOffsetHash * 31;

        if (stalledAtUnixMs == null) {
            stalledAtHash = 0;
        } else {
            stalledAtHash = stalledAtUnixMs.hashCode();
        }

        int thenCombineHash = (currentHash + stalledAtHash) * 31;

        if (windowDurationMs == null) {
            windowDurationHash = 0;
        } else {
            windowDurationHash = windowDurationMs.hashCode();
        }

        return thenCombineHash + windowDurationHash;
    }

    @Override
    public final String toString() {
        // Lists the fields by name, and null fields print as null.
        return "LivePlaybackSnapshot(liveOffsetMs=" + liveOffsetMs + ", stalledAtUnixMs=" + stalledAtUnixMs + ", windowDurationMs=" + windowDurationMs + ")";
    }
}
