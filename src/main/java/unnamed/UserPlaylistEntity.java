/*
 * Immutable syncable playlist record with an id, a name, an update time and a dirty flag. The
 * dirty flag also answers whether its children are dirty. Equality and hashing use all four
 * fields.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import kotlin.jvm.internal.Intrinsics;

public final class UserPlaylistEntity implements SyncableEntity {
    public final boolean dirty;
    public final String entityId;
    public final String name;
    public final long updatedOn;

    public UserPlaylistEntity(String id, String name, long updatedOn, boolean dirty) {
        // Null checks: a null id or name throws NullPointerException before any field is set.
        id.getClass();
        name.getClass();
        this.entityId = id;
        this.name = name;
        this.updatedOn = updatedOn;
        this.dirty = dirty;
    }

    @Override // de.dradefen.apps.functionality.firestore.entities.SyncableEntity
    public boolean areChildrenDirty() {
        return this.dirty;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPlaylistEntity)) {
            return false;
        }
        UserPlaylistEntity userPlaylistEntity = (UserPlaylistEntity) obj;
        return Intrinsics.areEqual(this.entityId, userPlaylistEntity.entityId) && Intrinsics.areEqual(this.name, userPlaylistEntity.name) && this.updatedOn == userPlaylistEntity.updatedOn && this.dirty == userPlaylistEntity.dirty;
    }

    @Override // de.dradefen.apps.functionality.firestore.entities.SyncableEntity
    public String getEntityId() {
        return this.entityId;
    }

    @Override
    public int hashCode() {
        // Combines the fields as ((entityId·31 + name)·31 + Long.hashCode(updatedOn))·31 +
        // Boolean.hashCode(dirty), matching the fields that equals compares.
        return Boolean.hashCode(this.dirty) + (Long.hashCode(this.updatedOn) + (this.name.hashCode() + this.entityId.hashCode() * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        // The text form labels the entityId field as "id".
        return StringBuilderUtils.builderOf("UserPlaylistEntity(id=", this.entityId, ", name=", this.name, ", updatedOn=").append(this.updatedOn).append(", dirty=").append(this.dirty)
                .append(")").toString();
    }
}
