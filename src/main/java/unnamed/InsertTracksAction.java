/*
 * An immutable value describing a queue action that inserts tracks at a position, optionally with
 * a playlist id. equals, hashCode and toString all use the same three fields, so equal actions
 * hash alike.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class InsertTracksAction implements QueueAction {
    public final List<QueueItem> tracks;
    public final Position position;
    /**
     * May be null: equals uses a null-tolerant comparison and hashCode counts null as 0. tracks
     * and position are dereferenced directly, so they must not be null.
     */
    public final String playlistId;

    public InsertTracksAction(List<QueueItem> tracks, Position position, String playlistId) {
        this.tracks = tracks;
        this.position = position;
        this.playlistId = playlistId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsertTracksAction)) {
            return false;
        }

        InsertTracksAction insertTracksAction = (InsertTracksAction) obj;
        if (!Intrinsics.areEqual(this.tracks, insertTracksAction.tracks)) {
            return false;
        }

        // Calls position's own equals, so this.position must be non-null.
        if (!this.position.equals(insertTracksAction.position)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playlistId, insertTracksAction.playlistId)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Result = (tracks hash × 31 + position hash) × 31 + playlist hash. With tracks hash 1,
        // position hash 2 and a null id, the result is (31 + 2) × 31 = 1023.
        int hashCode = this.tracks.hashCode() * 31;

        int hashCode2 = (this.position.hashCode() + hashCode) * 31;
        String playlistId = this.playlistId;
        int playlistHash = 0;
        if (playlistId != null) {
            playlistHash = playlistId.hashCode();
        }
        return hashCode2 + playlistHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form Insert(tracks=…, position=…, playlistId=…).
        StringBuilder sb = new StringBuilder("Insert(tracks=");
        sb.append(this.tracks);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", playlistId=");
        sb.append(this.playlistId);
        sb.append(")");
        return sb.toString();
    }
}
