/*
 * Watchlist entry for sync, identified by a non-null entity id and an updatedOn long. Equality and
 * hashing cover both fields, so the same id with a different timestamp counts as a different
 * value.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import kotlin.jvm.internal.Intrinsics;

public final class WatchlistEntity implements SyncableEntity {
    public final String entityId;
    public final long updatedOn;

    public WatchlistEntity(String entityId, long updatedOn) {
        // Throws NullPointerException for a null id before any assignment.
        entityId.getClass();
        this.entityId = entityId;
        this.updatedOn = updatedOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchlistEntity)) {
            return false;
        }
        WatchlistEntity other = (WatchlistEntity) obj;
        // Two nulls would count as equal here, but the constructor keeps the id from being null.
        if (!Intrinsics.areEqual(this.entityId, other.entityId)) {
            return false;
        }
        return this.updatedOn == other.updatedOn;
    }

    @Override // de.dradefen.apps.functionality.firestore.entities.SyncableEntity
    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public final int hashCode() {
        // For example, an id hash of 1 and an updatedOn of 5 give 5 + 31 = 36.
        return Long.hashCode(this.updatedOn) + (this.entityId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints the entityId field under the label id, e.g. WatchlistEntity(id=x, updatedOn=5).
        return "WatchlistEntity(id=" + this.entityId + ", updatedOn=" + this.updatedOn + ")";
    }
}
