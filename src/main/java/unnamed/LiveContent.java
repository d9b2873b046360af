package unnamed;

import java.util.Map;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class LiveContent implements LivestreamTeaser {
    public final String id;
    public final ItemStreamRef target;
    public final EventLivestream2 assetId;
    public final Map tracking;
    public final ImageInfo image;
    public final String title;
    public final String publisherTitle;
    public final String showTitle;
    public final Instant firstPublicationDate;
    public final String label;

    public LiveContent(String id, ItemStreamRef target, EventLivestream2 assetId, Map tracking, ImageInfo image, String title, String publisherTitle, String showTitle, Instant firstPublicationDate, String label) {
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
        int hashCombineString = ResourceUtils.hashCombineString(this.target.hashCode() + this.id.hashCode() * 31 * 31, 31, this.assetId.value);
        int hashCombineMap = ResourceUtils.hashCombineMap(this.tracking, hashCombineString, 31);
        return this.label.hashCode() + 31 * (this.firstPublicationDate.hashCode() + 31 * ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(this.image.hashCode() + hashCombineMap * 31, 31, this.title), 31, this.publisherTitle), 31, this.showTitle));
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        String s = this.id;
        String debugString = String.valueOf(this.tracking);
        StringBuilder f = new StringBuilder("Live(id=");
        f.append(s);
        f.append(", target=");
        f.append(this.target);
        f.append(", assetId=");
        f.append(this.assetId);
        f.append(", tracking=");
        f.append(debugString);
        f.append(", image=");
        f.append(this.image);
        f.append(", title=");
        f.append(this.title);
        f.append(", publisherTitle=");
        f.append(this.publisherTitle).append(", showTitle=").append(this.showTitle).append(", firstPublicationDate=");
        f.append(this.firstPublicationDate);
        f.append(", label=");
        f.append(this.label);
        f.append(")");
        return f.toString();
    }
}
