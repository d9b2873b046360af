/*
 * Immutable value object for a collection teaser, holding an id, a title, tracking data, an image,
 * an element count, a duration and a sharing target. equals and hashCode cover all seven fields,
 * so two instances built from equal values are interchangeable as map keys. toString lists every
 * field by name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class TeaserCollectionData implements RouteMarkerBase {
    public final String id;
    public final String title;
    public final Object tracking;
    public final Image image;
    public final Integer numberOfElements;
    public final Integer broadcastDuration;
    public final Object sharingUrl;

    public TeaserCollectionData(String str, String str2, Object obj, Image image, Integer num, Integer num2, Object obj2) {
        this.id = str;
        this.title = str2;
        this.tracking = obj;
        this.image = image;
        this.numberOfElements = num;
        this.broadcastDuration = num2;
        this.sharingUrl = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // id and title are compared with equals, so a null id on this instance throws; the
        // remaining fields go through areEqual, which treats two nulls as equal.
        if ((obj instanceof TeaserCollectionData) && this.id.equals(((TeaserCollectionData) obj).id) && this.title.equals(((TeaserCollectionData) obj).title)) {
            TeaserCollectionData teaserCollectionData = (TeaserCollectionData) obj;
            return Intrinsics.areEqual(this.tracking, teaserCollectionData.tracking) && Intrinsics.areEqual(this.image, teaserCollectionData.image) && Intrinsics.areEqual(this.numberOfElements, teaserCollectionData.numberOfElements) && Intrinsics.areEqual(this.broadcastDuration, teaserCollectionData.broadcastDuration) && Intrinsics.areEqual(this.sharingUrl, teaserCollectionData.sharingUrl);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in the title through mixHash. Each later
        // field then adds its hash, or 0 when null, before the next multiply by 31. Field order
        // therefore changes the result, and equal objects always produce equal hashes.
        int hashCode = ResourceUtils.mixHash(this.id.hashCode() * 31, 31, this.title);
        Object obj = this.tracking;
        int hashCode2 = (hashCode + (obj == null ? 0 : obj.hashCode())) * 31;
        Image image = this.image;
        int hashCode3 = (hashCode2 + (image == null ? 0 : image.hashCode())) * 31;
        Integer num = this.numberOfElements;
        int hashCode4 = (hashCode3 + (num == null ? 0 : num.hashCode())) * 31;
        Integer num2 = this.broadcastDuration;
        int hashCode5 = (hashCode4 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Object obj2 = this.sharingUrl;
        return hashCode5 + (obj2 != null ? obj2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.title;
        Object obj = this.tracking;
        Image image = this.image;
        Integer num = this.numberOfElements;
        Integer num2 = this.broadcastDuration;
        Object obj2 = this.sharingUrl;
        // The builder starts with the id and title labels, each later field is appended after its
        // label, and the closing parenthesis is added along with the last field.
        StringBuilder t = StringConcat.start("TeaserCollectionData(id=", str, ", title=", str2, ", tracking=");
        t.append(obj);
        t.append(", image=");
        t.append(image);
        t.append(", numberOfElements=");
        t.append(num);
        t.append(", broadcastDuration=");
        t.append(num2);
        t.append(", sharingUrl=");
        return ResourceUtils.appendObject(t, obj2, ")");
    }
}
