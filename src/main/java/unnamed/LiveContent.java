package unnamed;

import java.util.Map;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class LiveContent implements LivestreamTeaser {
    public final String id;
    public final ItemStreamRef target;
    public final EventLivestreamKey assetId;
    public final Map tracking;
    public final ImageInfo image;
    public final String title;
    public final String publisherTitle;
    public final String showTitle;
    public final Instant firstPublicationDate;
    public final String label;

    public LiveContent(String id, ItemStreamRef target, EventLivestreamKey assetId, Map tracking, ImageInfo image, String title, String publisherTitle, String showTitle, Instant firstPublicationDate, String label) {
        // Only the publication date is checked here; throw null raises a NullPointerException, so
        // an instance never exists without a date.
        if (firstPublicationDate == null) {
            throw null;
        }
        this.id = id;
        this.target = target;
        this.assetId = assetId;
        this.tracking = tracking;
        this.image = image;
        this.title = title;
        this.publisherTitle = publisherTitle;
        this.showTitle = showTitle;
        this.firstPublicationDate = firstPublicationDate;
        this.label = label;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final AudioItem getAssetSource() {
        return this.assetId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveContent)) {
            return false;
        }
        LiveContent other = (LiveContent) obj;
        // Every field except the date is compared by calling equals on this object's value, so
        // those fields must be non-null for the comparison to finish; the date goes through the
        // null-tolerant areEqual.
        if (this.id.equals(other.id) && this.target.equals(other.target) && this.assetId.equals(other.assetId) && this.tracking.equals(other.tracking) && this.image.equals(other.image) && this.title.equals(other.title) && this.publisherTitle.equals(other.publisherTitle) && this.showTitle.equals(other.showTitle) && Intrinsics.areEqual(this.firstPublicationDate, other.firstPublicationDate) && this.label.equals(other.label)) {
            return true;
        }
        return false;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        // The seed is the id hash times 961 plus the target hash. assetId contributes its value
        // string rather than its own hashCode.
        int hashCombineString = ResourceUtils.hashCombineString(this.target.hashCode() + this.id.hashCode() * 31 * 31, 31, this.assetId.value);
        // After the tracking map, the chain adds image, title, publisherTitle and showTitle, then
        // the date and the label, each step scaled by 31.
        int hashCombineMap = ResourceUtils.hashCombineMap(this.tracking, hashCombineString, 31);
        return this.label.hashCode() + 31 * (this.firstPublicationDate.hashCode() + 31 * ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(this.image.hashCode() + hashCombineMap * 31, 31, this.title), 31, this.publisherTitle), 31, this.showTitle));
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        String id = this.id;
        // String.valueOf prints a null tracking map as the text null instead of throwing.
        String debugString = String.valueOf(this.tracking);
        StringBuilder sb = new StringBuilder("Live(id=");
        sb.append(id);
        sb.append(", target=");
        sb.append(this.target);
        sb.append(", assetId=");
        sb.append(this.assetId);
        sb.append(", tracking=");
        sb.append(debugString);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", publisherTitle=");
        sb.append(this.publisherTitle).append(", showTitle=").append(this.showTitle).append(", firstPublicationDate=");
        sb.append(this.firstPublicationDate);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
    }
}
