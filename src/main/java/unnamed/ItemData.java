/*
 * Holds one item's data as twelve immutable public fields with value semantics. toString prints
 * each field with its label in declaration order. hashCode and equals both cover all twelve
 * fields, so instances that are equal also hash alike. Most fields may be null, but title and
 * publishDate need values, because equals and hashCode call their methods directly.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemData implements RouteMarkerBase {
    public final String assetId;
    public final String title;
    public final Object mediaCollection;
    public final Object description;
    public final Object publishDate;
    public final boolean isPublished;
    public final Integer duration;
    public final Object sharingUrl;
    public final ItemImage image;
    public final List audios;
    public final ItemProgramSet programSet;
    public final Object tracking;

    /**
     * Arguments are stored by position, and the parameter names do not match the fields: the third
     * argument becomes mediaCollection, the fifth publishDate, the sixth isPublished, the seventh
     * duration, the eighth sharingUrl, the ninth image, the eleventh programSet and the twelfth
     * tracking.
     */
    public ItemData(String assetId, String title, Object programEntityId, Object description, Object tags, boolean isMigrated, Integer availableUntilDateTime, Object enabled, ItemImage previewImage, List audios, ItemProgramSet inline, Object teaserImage) {
        this.assetId = assetId;
        this.title = title;
        this.mediaCollection = programEntityId;
        this.description = description;
        this.publishDate = tags;
        this.isPublished = isMigrated;
        this.duration = availableUntilDateTime;
        this.sharingUrl = enabled;
        this.image = previewImage;
        this.audios = audios;
        this.programSet = inline;
        this.tracking = teaserImage;
    }

    @Override
    public String toString() {
        return DebugStrings.start("ItemData(assetId=", this.assetId, ", title=", this.title, ", mediaCollection=").append(this.mediaCollection).append(", description=").append(this.description).append(", publishDate=").append(this.publishDate).append(", isPublished=").append(this.isPublished).append(", duration=").append(this.duration).append(", sharingUrl=").append(this.sharingUrl).append(", image=").append(this.image).append(", audios=").append(this.audios).append(", programSet=").append(this.programSet).append(", tracking=").append(this.tracking).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash, with 0 for null, and multiplies by 31, so reordering
        // the steps changes the result. With assetId null, the seed passed on is 0 * 31 = 0.
        int result = HashCodes.combineString((this.assetId == null ? 0 : this.assetId.hashCode()) * 31, 31, this.title);
        result = (result + (this.mediaCollection == null ? 0 : this.mediaCollection.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        // publishDate is dereferenced without a null check, so a null publishDate throws
        // NullPointerException here.
        result = HashCodes.combineBoolean((this.publishDate.hashCode() + result) * 31, 31, this.isPublished);
        result = (result + (this.duration == null ? 0 : this.duration.hashCode())) * 31;
        result = (result + (this.sharingUrl == null ? 0 : this.sharingUrl.hashCode())) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = (result + (this.audios == null ? 0 : this.audios.hashCode())) * 31;
        result = (result + (this.programSet == null ? 0 : this.programSet.hashCode())) * 31;
        return result + (this.tracking == null ? 0 : this.tracking.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemData other1)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal, so nullable
        // fields compare without throwing.
        if (!(Intrinsics.areEqual(this.assetId, other1.assetId))) {
            return false;
        }
        // title and publishDate are compared by calling equals on this instance's value, so that
        // value must be non-null. The other instance's value may be null and then compares
        // unequal.
        if (!(this.title.equals(other1.title))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.mediaCollection, other1.mediaCollection))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.description, other1.description))) {
            return false;
        }
        if (!(this.publishDate.equals(other1.publishDate))) {
            return false;
        }
        if (this.isPublished != other1.isPublished) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.duration, other1.duration))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.sharingUrl, other1.sharingUrl))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.image, other1.image))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.audios, other1.audios))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.programSet, other1.programSet))) {
            return false;
        }
        return Intrinsics.areEqual(this.tracking, other1.tracking);
    }
}
