package unnamed;

import java.util.Map;

import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Teaser data for one episode. tracking and firstPublicationDate must be non-null, and the
 * constructor rejects null for both.
 */
public final class Episode implements TrackedItem, TeaserItem {
    public final String id;
    public final String title;
    public final Map tracking;
    public final ImageInfo image;
    public final int backgroundColor;
    public final String description;
    public final TargetLink target;
    public final String publisherTitle;
    public final String assetId;
    public final Instant firstPublicationDate;
    public final String showId;
    public final String showTitle;
    public final long duration;
    public final String assetDownloadUrl;
    public final boolean isTitleHidden;
    public final ImageInfo squareImage;
    public final String label;
    public final boolean hasDownloadUrl;

    public Episode(String str, String str2, Map map, ImageInfo imageInfo, int i, String str3, TargetLink teaserTarget, String str5, String str6, Instant instant, String str7, String str8, long j, String str9, boolean z, ImageInfo imageInfo2, String str10) {
        // Calling getClass on null throws NullPointerException, so these two lines act as the null
        // checks.
        map.getClass();
        instant.getClass();
        this.id = str;
        this.title = str2;
        this.tracking = map;
        this.image = imageInfo;
        this.backgroundColor = i;
        this.description = str3;
        this.target = teaserTarget;
        this.publisherTitle = str5;
        this.assetId = str6;
        this.firstPublicationDate = instant;
        this.showId = str7;
        this.showTitle = str8;
        this.duration = j;
        this.assetDownloadUrl = str9;
        this.isTitleHidden = z;
        this.squareImage = imageInfo2;
        this.label = str10;
        // The flag is derived once from the download URL: false for null or empty, true otherwise.
        // A URL of a single space counts as present.
        this.hasDownloadUrl = !(str9 == null || str9.length() == 0);
    }

    @Override
    public final ImageInfo getImage() {
        return this.image;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Episode)) {
                return false;
            }
            Episode episode = (Episode) obj;
            // id and title are compared with equals on this object's fields, so they must be
            // non-null here. The same holds for image, description, target, publisherTitle,
            // assetId, showId, showTitle and squareImage.
            if (!this.id.equals(episode.id) || !this.title.equals(episode.title)) {
                return false;
            }
            Map map = episode.tracking;
            Map emptyMap = TrackingData.EMPTY_MAP;
            // hasDownloadUrl is not compared because it follows from assetDownloadUrl. duration is
            // compared through Duration2.isEqual, not as a raw long.
            if (!Intrinsics.areEqual(this.tracking, map) || !this.image.equals(episode.image) || this.backgroundColor != episode.backgroundColor || !this.description.equals(episode.description) || !this.target.equals(episode.target) || !this.publisherTitle.equals(episode.publisherTitle) || !this.assetId.equals(episode.assetId) || !Intrinsics.areEqual(this.firstPublicationDate, episode.firstPublicationDate) || !this.showId.equals(episode.showId) || !this.showTitle.equals(episode.showTitle) || !Duration2.isEqual(this.duration, episode.duration) || !Intrinsics.areEqual(this.assetDownloadUrl, episode.assetDownloadUrl) || this.isTitleHidden != episode.isTitleHidden || !this.squareImage.equals(episode.squareImage) || !Intrinsics.areEqual(this.label, episode.label)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final String getAssetId() {
        return this.assetId;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order and set as in equals, multiplying by 31 at each
        // step, so equal episodes hash alike.
        int hashCombineString = ResourceUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title);
        Map emptyMap = TrackingData.EMPTY_MAP;
        int trackingHash = ResourceUtils.hashCombineMap(this.tracking, hashCombineString, 31);
        int imageHash = StringFormatter.hashObject(this.image, trackingHash, 31);
        int descriptionHash = ResourceUtils.hashCombineString(StringFormatter.hashInt(this.backgroundColor, imageHash, 31), 31, this.description);
        int assetHash = ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineObject(this.target, descriptionHash, 31), 31, this.publisherTitle), 31, this.assetId);
        int showHash = ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(StringConcat.hashCombineValue(this.firstPublicationDate, assetHash, 31), 31, this.showId), 31, this.showTitle);
        Dispatcher durationCompanion = Duration2.companion;
        int durationHash = StringFormatter.hashLong(this.duration, showHash, 31);
        String downloadUrl = this.assetDownloadUrl;
        // A null download URL contributes 0 before the boolean is folded in.
        int hiddenHash = ResourceUtils.hashCombineBoolean((durationHash + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31, 31, this.isTitleHidden);
        int squareImageHash = StringFormatter.hashObject(this.squareImage, hiddenHash, 31);
        String labelValue = this.label;
        // A null label adds 0.
        return squareImageHash + (labelValue != null ? labelValue.hashCode() : 0);
    }

    @Override
    public final boolean hasDownload() {
        return this.hasDownloadUrl;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        // id, assetId, backgroundColor and duration are formatted through helpers, not printed
        // raw. The download URL is printed under the key "assetDownloadURL".
        String formattedId = IdFormatter.format(this.id);
        String debugString = TrackingData.toDebugString(this.tracking);
        String intColorToString = ObfuscatedUtils.intColorToString(this.backgroundColor);
        String formattedAssetId = AssetIds.format(this.assetId);
        String formattedDuration = Duration2.format(this.duration);
        StringBuilder t = StringConcat.builder("Episode(id=", formattedId, ", title=", this.title, ", tracking=");
        t.append(debugString);
        t.append(", image=");
        t.append(this.image);
        t.append(", backgroundColor=");
        StringFormatter.appendFields(t, intColorToString, ", description=", this.description, ", target=");
        t.append(this.target);
        t.append(", publisherTitle=");
        t.append(this.publisherTitle);
        t.append(", assetId=");
        t.append(formattedAssetId);
        t.append(", firstPublicationDate=");
        t.append(this.firstPublicationDate);
        t.append(", showId=");
        StringFormatter.appendFields(t, this.showId, ", showTitle=", this.showTitle, ", duration=");
        StringFormatter.appendFields(t, formattedDuration, ", assetDownloadURL=", this.assetDownloadUrl, ", isTitleHidden=");
        return StringConcat.finish(t.append(this.isTitleHidden).append(", squareImage=").append(this.squareImage).append(", label="), this.label, ")");
    }
}
