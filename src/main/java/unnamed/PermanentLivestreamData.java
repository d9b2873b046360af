/*
 * Holds the data for a permanent livestream entry as an immutable value with field-by-field
 * equality, hashing and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PermanentLivestreamData implements RouteMarkerBase {
    /**
     * May be null: equals, hashCode and toString all handle a null coreId.
     */
    public final String coreId;
    /**
     * Must not be null: equals calls title.equals directly, so a null title throws
     * NullPointerException.
     */
    public final String title;
    public final PublicationServiceKey publicationService;
    public final Object mediaCollection;
    public final Object sharingUrl;
    public final LivestreamImage image;
    public final Object tracking;

    public PermanentLivestreamData(String coreId, String title, PublicationServiceKey publicationService, Object mediaCollection, Object sharingUrl, LivestreamImage image, Object tracking) {
        this.coreId = coreId;
        this.title = title;
        this.publicationService = publicationService;
        this.mediaCollection = mediaCollection;
        this.sharingUrl = sharingUrl;
        this.image = image;
        this.tracking = tracking;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermanentLivestreamData)) {
            return false;
        }
        PermanentLivestreamData permanentLivestreamData = (PermanentLivestreamData) other;
        // Two instances are equal only when all seven fields match; each field but title is
        // compared with Intrinsics.areEqual, so two nulls count as equal.
        return Intrinsics.areEqual(this.coreId, permanentLivestreamData.coreId) && this.title.equals(permanentLivestreamData.title) && Intrinsics.areEqual(this.publicationService, permanentLivestreamData.publicationService) && Intrinsics.areEqual(this.mediaCollection, permanentLivestreamData.mediaCollection) && Intrinsics.areEqual(this.sharingUrl, permanentLivestreamData.sharingUrl) && Intrinsics.areEqual(this.image, permanentLivestreamData.image) && Intrinsics.areEqual(this.tracking, permanentLivestreamData.tracking);
    }

    public final int hashCode() {
        String id = this.coreId;
        // Each null field adds 0, and the running value is multiplied by 31 before the next field
        // is added.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String str = this.title;
        // The title is folded into the running hash by ResourceUtils.hashCombineString, which
        // takes the hash so far and the multiplier 31.
        int hashCombineString = ResourceUtils.hashCombineString(hashCode, 31, str);
        PublicationServiceKey publicationServiceKey = this.publicationService;
        int hashCode2 = (hashCombineString + (publicationServiceKey == null ? 0 : publicationServiceKey.hashCode())) * 31;
        Object obj = this.mediaCollection;
        int hashCode3 = (hashCode2 + (obj == null ? 0 : obj.hashCode())) * 31;
        Object obj2 = this.sharingUrl;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        LivestreamImage livestreamImage = this.image;
        int hashCode5 = (hashCode4 + (livestreamImage == null ? 0 : livestreamImage.hashCode())) * 31;
        Object obj3 = this.tracking;
        return hashCode5 + (obj3 != null ? obj3.hashCode() : 0);
    }

    /**
     * Gives the form PermanentLivestreamData(coreId=..., title=..., ..., tracking=...), with
     * fields in declaration order and null fields shown as null.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("PermanentLivestreamData(coreId=");
        sb.append(this.coreId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", publicationService=");
        sb.append(this.publicationService);
        sb.append(", mediaCollection=");
        sb.append(this.mediaCollection);
        sb.append(", sharingUrl=");
        sb.append(this.sharingUrl);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", tracking=");
        return ResourceUtils.appendObject(sb, this.tracking, ")");
    }
}
