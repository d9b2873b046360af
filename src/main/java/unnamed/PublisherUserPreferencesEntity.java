/*
 * Immutable synced record of a publisher preference, identified by entityId and holding a stream
 * id, sort order, update time and liked flag. copy builds a changed instance under a bit mask, and
 * equals, hashCode and toString cover all five fields.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;
import kotlin.jvm.internal.Intrinsics;

public final class PublisherUserPreferencesEntity implements SyncableEntity {
    public final String entityId;
    public final String streamId;
    public final double sortOrder;
    public final long updatedOn;
    public final boolean isPublisherLiked;

    /**
     * updatedOn comes first among the parameters although it is the fourth field.
     */
    public PublisherUserPreferencesEntity(long updatedOn, String entityId, String streamId, double sortOrder, boolean isPublisherLiked) {
        this.entityId = entityId;
        this.streamId = streamId;
        this.sortOrder = sortOrder;
        this.updatedOn = updatedOn;
        this.isPublisherLiked = isPublisherLiked;
    }

    /**
     * A set mask bit keeps the entity's value and a clear bit takes the argument: 2 for streamId,
     * 4 for sortOrder, 16 for isPublisherLiked. Mask 6 keeps stream and sort order but uses the
     * given liked flag, and entityId and updatedOn are always copied.
     */
    public static PublisherUserPreferencesEntity copy(PublisherUserPreferencesEntity entity, String streamId, double sortOrder, boolean isPublisherLiked, int mask) {
        return new PublisherUserPreferencesEntity(
                entity.updatedOn,
                entity.entityId, (mask & 2) != 0 ? entity.streamId : streamId,
                (mask & 4) != 0 ? entity.sortOrder : sortOrder,
                (mask & 16) != 0 ? entity.isPublisherLiked : isPublisherLiked
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PublisherUserPreferencesEntity)) return false;
        PublisherUserPreferencesEntity other = (PublisherUserPreferencesEntity) o;
        if (!Intrinsics.areEqual(this.entityId, other.entityId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.streamId, other.streamId)) {
            return false;
        }

        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
        if (Double.compare(this.sortOrder, other.sortOrder) != 0) {
            return false;
        }
        if (this.updatedOn != other.updatedOn) {
            return false;
        }

        return this.isPublisherLiked == other.isPublisherLiked;
    }

    @Override
    public final String getEntityId() {
        return this.entityId;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with multiplier 31, as
        // ((((entityId*31+streamId)*31+sortOrder)*31+updatedOn)*31+liked); streamId may be null,
        // but entityId must not be.
        return Boolean.hashCode(this.isPublisherLiked)
                + ((Double.hashCode(this.sortOrder) + ((this.entityId.hashCode() * 31) + java.util.Objects.hashCode(this.streamId)) * 31) * 31
                + Long.hashCode(this.updatedOn)) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PublisherUserPreferencesEntity(id=").append(this.entityId)
                .append(", streamId=").append(this.streamId)
                .append(", sortOrder=").append(this.sortOrder)
                .append(", updatedOn=").append(this.updatedOn)
                .append(", isPublisherLiked=").append(this.isPublisherLiked)
                .append(")").toString();
    }
}
