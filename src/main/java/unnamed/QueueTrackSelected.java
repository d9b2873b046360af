/*
 * Immutable event value for a track picked from the queue: its id, its index in the combined
 * playlist and two flags. Equality, hash and text cover all four fields, as in a data class.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class QueueTrackSelected implements Trackable {
    public final String id;
    public final int indexInCombinedPlaylist;
    public final boolean isAutoplay;
    public final boolean isMoreOf;

    public QueueTrackSelected(String id, int indexInCombinedPlaylist, boolean isAutoplay, boolean isMoreOf) {
        // id must be non-null; otherwise getClass throws NullPointerException.
        id.getClass();
        this.id = id;
        this.indexInCombinedPlaylist = indexInCombinedPlaylist;
        this.isAutoplay = isAutoplay;
        this.isMoreOf = isMoreOf;
    }

    /**
     * Fields are compared in declaration order, id by areEqual and the rest by value.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QueueTrackSelected)) {
            return false;
        }
        QueueTrackSelected queueTrackSelected = (QueueTrackSelected) obj;
        if (!Intrinsics.areEqual(this.id, queueTrackSelected.id)) {
            return false;
        }
        if (this.indexInCombinedPlaylist != queueTrackSelected.indexInCombinedPlaylist) {
            return false;
        }
        if (this.isAutoplay != queueTrackSelected.isAutoplay) {
            return false;
        }
        return this.isMoreOf == queueTrackSelected.isMoreOf;
    }

    /**
     * Each step multiplies by 31 and adds the next field. For index 2 with both flags false this
     * gives ((h*31 + 2)*31 + 1237)*31 + 1237, where h is the id's hash and Boolean.hashCode is
     * 1231 for true and 1237 for false.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isMoreOf) + (Boolean.hashCode(this.isAutoplay) + (Integer.hashCode(this.indexInCombinedPlaylist) + this.id.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        // Fields in declaration order, as a data class prints them.
        StringBuilder builder = new StringBuilder("QueueTrackSelected(id=");
        builder.append(this.id);
        builder.append(", indexInCombinedPlaylist=");
        builder.append(this.indexInCombinedPlaylist);
        builder.append(", isAutoplay=");
        builder.append(this.isAutoplay);
        builder.append(", isMoreOf=");
        builder.append(this.isMoreOf);
        builder.append(")");
        return builder.toString();
    }
}
