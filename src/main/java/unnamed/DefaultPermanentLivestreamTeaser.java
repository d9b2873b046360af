/*
 * Immutable value for a permanent livestream teaser, served through the LivestreamTeaser and
 * Teaser interfaces. It stores an id, title, tracking map, publisher title, asset id and image.
 * The target is not stored: every instance reports the shared TargetHolder.INSTANCE. The asset
 * source is built fresh from the asset id on each call. equals, hashCode and toString cover all
 * six stored fields plus that fixed target, so teasers with equal fields can stand in for one
 * another as map keys.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultPermanentLivestreamTeaser implements LivestreamTeaser, Teaser {
    public final String id;
    public final String title;
    public final Map tracking;
    public final String publisherTitle;
    public final String assetId;
    public final ImageInfo image;

    public DefaultPermanentLivestreamTeaser(String id, String title, Map tracking, String publisherTitle, String assetId, ImageInfo image) {
        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.publisherTitle = publisherTitle;
        this.assetId = assetId;
        this.image = image;
    }

    @Override
    public final AudioItem getAssetSource() {
        // A new AssetSourceImpl is created per call, so callers get distinct objects that wrap the
        // same asset id.
        return new AssetSourceImpl(this.assetId);
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final TeaserTarget getTarget() {
        // The target is not a constructor parameter; every instance returns this one singleton.
        return TargetHolder.INSTANCE;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DefaultPermanentLivestreamTeaser) {
                DefaultPermanentLivestreamTeaser defaultPermanentLivestreamTeaser = (DefaultPermanentLivestreamTeaser) o;
                // id and title are compared by calling equals on this instance's values, so those
                // must be non-null here.
                if (this.id.equals(defaultPermanentLivestreamTeaser.id) && this.title.equals(defaultPermanentLivestreamTeaser.title)) {
                    TargetHolder target = TargetHolder.INSTANCE;
                    if (target.equals(target)) {
                        Map otherTracking = defaultPermanentLivestreamTeaser.tracking;
                        Map emptyTracking = TrackingData.EMPTY_MAP;
                        // tracking is compared with the null-tolerant Intrinsics.areEqual.
                        // publisherTitle, assetId and image call equals on this instance's values
                        // and so need them non-null.
                        if (Intrinsics.areEqual(this.tracking, otherTracking) && this.publisherTitle.equals(defaultPermanentLivestreamTeaser.publisherTitle) && this.assetId.equals(defaultPermanentLivestreamTeaser.assetId) && this.image.equals(defaultPermanentLivestreamTeaser.image)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        // Follows the field order of equals: id, then title, then a fixed constant term in the
        // next slot. Each step multiplies the running total by 31.
        int titleAndTargetHash = ((this.title.hashCode() + idHash) * 31 - 442722421) * 31;
        Map emptyTracking = TrackingData.EMPTY_MAP;
        // tracking, publisherTitle and assetId go through Objects.hashCode, which gives 0 for
        // null. id, title and image are dereferenced directly.
        int combined = (((titleAndTargetHash + Objects.hashCode(this.tracking)) * 31 + Objects.hashCode(this.publisherTitle)) * 31 + Objects.hashCode(this.assetId)) * 31;
        return this.image.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String idText = this.id;
        // Tracking text comes from TrackingData.describe rather than the map's own toString.
        String trackingText = TrackingData.describe(this.tracking);
        String assetText = this.assetId;
        // The output has the form DefaultPermanentLivestreamTeaser(id=..., title=..., target=...,
        // tracking=..., publisherTitle=..., assetId=..., image=...).
        StringBuilder sb = new StringBuilder("DefaultPermanentLivestreamTeaser(id=").append(idText).append(", title=").append(this.title).append(", target=");
        sb.append(TargetHolder.INSTANCE);
        sb.append(", tracking=");
        sb.append(trackingText);
        sb.append(", publisherTitle=");
        sb.append(this.publisherTitle).append(", assetId=").append(assetText).append(", image=");
        return sb.append(this.image).append(")").toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
