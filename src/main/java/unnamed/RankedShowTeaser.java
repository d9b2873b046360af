/*
 * Immutable teaser for a ranked show, holding an id, a title, a title-hidden flag, a target, a
 * tracking map, an asset id and an image. The interface getters expose these fields, and
 * getTracking returns the assets map. equals and hashCode both cover all seven fields, so teasers
 * with identical data behave as one in sets and as map keys.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RankedShowTeaser implements RankedTeaser, Teaser {

    public final String id;
    public final String title;
    public final boolean isTitleHidden;
    public final ItemStreamRef target;
    public final Map assets;
    public final String assetId;
    public final ImageInfo image;

    public RankedShowTeaser(String id,
                            String title,
                            boolean isTitleHidden,
                            ItemStreamRef target,
                            Map assets,
                            String assetId,
                            ImageInfo image) {
        // getClass() throws NullPointerException at construction if assets is null; the other
        // arguments are not checked here.
        assets.getClass();
        this.id = id;
        this.title = title;
        this.isTitleHidden = isTitleHidden;
        this.target = target;
        this.assets = assets;
        this.assetId = assetId;
        this.image = image;
    }

    @Override
    public final String getId() {
        return id;
    }

    @Override
    public final TeaserTarget getTarget() {
        return target;
    }

    @Override
    public final Map getTracking() {
        return assets;
    }

    @Override
    public final String getAssetId() {
        return assetId;
    }

    @Override
    public final int hashCode() {
        // A 31-based chain over the fields in declaration order, with the image hash added last; a
        // null title contributes 0 through Objects.hashCode.
        int c = (id.hashCode() * 31 + Objects.hashCode(title)) * 31;
        Map defaultTracking = TrackingData.EMPTY_MAP;
        return (image.hashCode() + ((((c + Boolean.hashCode(isTitleHidden)) * 31 + Objects.hashCode(target)) * 31 + Objects.hashCode(assets)) * 31 + Objects.hashCode(assetId)) * 31);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // After the identity check, fields are compared in declaration order, and the first
            // mismatch returns false.
            if (other instanceof RankedShowTeaser) {
                RankedShowTeaser that = (RankedShowTeaser) other;
                if (id.equals(that.id) && title.equals(that.title) && isTitleHidden == that.isTitleHidden &&
                        target.equals(that.target)) {
                    Map defaultTracking = TrackingData.EMPTY_MAP;
                    // assets is compared with Intrinsics.areEqual, which accepts null on either
                    // side; the other fields use their own equals.
                    if (Intrinsics.areEqual(assets, that.assets) &&
                            assetId.equals(that.assetId) && image.equals(that.image)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String idDebugString = this.id;
        // The map is rendered through TrackingData.describe and labelled tracking, following the
        // getter rather than the field name.
        String mapDebugString = TrackingData.describe(this.assets);
        String assetIdString = assetId;
        StringBuilder sb = new StringBuilder("RankedShowTeaser(id=").append(idDebugString).append(", title=").append(title).append(", isTitleHidden=");
        sb.append(isTitleHidden);
        sb.append(", target=");
        sb.append(target);
        sb.append(", tracking=");
        sb.append(mapDebugString).append(", assetId=").append(assetIdString).append(", image=");
        sb.append(image);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
