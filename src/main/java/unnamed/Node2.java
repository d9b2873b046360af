/*
 * Immutable value holder for a node's id, title, image, sharing URL, media collection and tracking
 * data, with equality, hashing and toString over all six fields. title is dereferenced directly in
 * equals and hashCode, so it must be non-null; every other field may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Node2 {
    public final String coreId;

    public final String title;

    public final NodeImage image;

    public final Object sharingUrl;

    public final Object mediaCollection;

    public final Object tracking;

    public Node2(String coreId, String title, NodeImage image, Object sharingUrl, Object mediaCollection,
                 Object tracking) {
        this.coreId = coreId;
        this.title = title;
        this.image = image;
        this.sharingUrl = sharingUrl;
        this.mediaCollection = mediaCollection;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Each field except title is compared null-safely through Intrinsics.areEqual.
            if (!(o instanceof Node2 other &&
                    Intrinsics.areEqual(this.coreId, other.coreId) &&
                    this.title.equals(other.title) &&
                    Intrinsics.areEqual(this.image, other.image) &&
                    Intrinsics.areEqual(this.sharingUrl, other.sharingUrl) &&
                    Intrinsics.areEqual(this.mediaCollection, other.mediaCollection) &&
                    Intrinsics.areEqual(this.tracking, other.tracking))
            ) return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with multiplier 31, and a null field
        // contributes 0.
        return (((((coreId == null ? 0 : coreId.hashCode()) * 31 +
                title.hashCode()) * 31 +
                (image == null ? 0 : image.hashCode())) * 31 +
                (sharingUrl == null ? 0 : sharingUrl.hashCode())) * 31 +
                (mediaCollection == null ? 0 : mediaCollection.hashCode())) * 31 +
                (tracking == null ? 0 : tracking.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled Node rather than with this class's name.
        return "Node(coreId=" + coreId + ", title=" + title + ", image=" + image + ", sharingUrl=" + sharingUrl +
                ", mediaCollection=" + mediaCollection + ", tracking=" + tracking + ')';
    }
}
