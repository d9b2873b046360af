/*
 * Holds one audio episode in final fields and serves it through PanoramaTeaser, Teaser,
 * AudioTeaser and FinishableTeaser alike. The constructor checks two arguments for null, stores
 * all arguments as given and derives the download flag once. equals, hashCode and toString cover
 * every stored field except that derived flag, in constructor order.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

import kotlin.time.Duration;
import kotlin.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class Episode implements PanoramaTeaser, Teaser, AudioTeaser, FinishableTeaser {
    public final String id;
    public final String title;
    /**
     * Never null: the constructor rejects a null map before storing anything.
     */
    public final Map tracking;
    public final ImageInfo image;
    /**
     * A packed colour int, compared with != and hashed with Integer.hashCode.
     */
    public final int backgroundColor;
    public final String description;
    public final ItemStreamRef target;
    public final String publisherTitle;
    public final String assetId;
    /**
     * Never null; it is checked in the constructor like tracking.
     */
    public final Instant firstPublicationDate;
    public final String showId;
    public final String showTitle;
    /**
     * Kept as a raw long, and equality, hashing and toString all use that long directly, so
     * toString prints the number rather than a formatted duration.
     */
    public final long duration;
    public final String assetDownloadUrl;
    public final boolean isTitleHidden;
    public final ImageInfo squareImage;
    public final String label;
    /**
     * Derived, not passed in: true only for a non-null, non-empty assetDownloadUrl, so both null
     * and "" give false.
     */
    public final boolean hasDownloadUrl;

    public Episode(String id, String title, Map tracking, ImageInfo image, int backgroundColor, String description, ItemStreamRef target, String publisherTitle, String assetId, Instant firstPublicationDate, String showId, String showTitle, long duration, String assetDownloadUrl, boolean isTitleHidden, ImageInfo squareImage, String label) {
        // Calling getClass on each argument throws NullPointerException for null, so a null
        // tracking map or firstPublicationDate fails before any field is set.
        tracking.getClass();
        firstPublicationDate.getClass();
        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.description = description;
        this.target = target;
        this.publisherTitle = publisherTitle;
        this.assetId = assetId;
        this.firstPublicationDate = firstPublicationDate;
        this.showId = showId;
        this.showTitle = showTitle;
        this.duration = duration;
        this.assetDownloadUrl = assetDownloadUrl;
        this.isTitleHidden = isTitleHidden;
        this.squareImage = squareImage;
        this.label = label;
        // Computed once here; hasDownload and isDownloadable both return this stored value.
        this.hasDownloadUrl = !(assetDownloadUrl == null || assetDownloadUrl.length() == 0);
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
            // id and title are checked first, so differing ids end the comparison early; this
            // object's id and title are dereferenced here.
            if (!this.id.equals(episode.id) || !this.title.equals(episode.title)) {
                return false;
            }
            // The remaining fields follow in constructor order; tracking, firstPublicationDate,
            // assetDownloadUrl and label go through Intrinsics.areEqual, which treats two nulls as
            // equal, while the rest call equals on this object's value.
            Map map = episode.tracking;
            Map emptyMap = TrackingData.EMPTY_MAP;
            // hasDownloadUrl is not compared because it follows from assetDownloadUrl. duration is
            // compared by its Duration value.
            if (!Intrinsics.areEqual(this.tracking, map) || !this.image.equals(episode.image) || this.backgroundColor != episode.backgroundColor || !this.description.equals(episode.description) || !this.target.equals(episode.target) || !this.publisherTitle.equals(episode.publisherTitle) || !this.assetId.equals(episode.assetId) || !Intrinsics.areEqual(this.firstPublicationDate, episode.firstPublicationDate) || !this.showId.equals(episode.showId) || !this.showTitle.equals(episode.showTitle) || this.duration != episode.duration || !Intrinsics.areEqual(this.assetDownloadUrl, episode.assetDownloadUrl) || this.isTitleHidden != episode.isTitleHidden || !this.squareImage.equals(episode.squareImage) || !Intrinsics.areEqual(this.label, episode.label)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Same value that getAudioId returns.
     */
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
        // A 31-multiplier chain over the same fields equals compares, in the same order: each step
        // adds a field's hash to the running total and multiplies by 31 before the next. id is
        // hashed directly; the other object fields go through Objects.hashCode or an explicit null
        // check, and both give 0 for null.
        int hashCombineString = (this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31;
        Map emptyMap = TrackingData.EMPTY_MAP;
        int trackingHash = (hashCombineString + Objects.hashCode(this.tracking)) * 31;
        int imageHash = (trackingHash + Objects.hashCode(this.image)) * 31;
        int descriptionHash = ((imageHash + Integer.hashCode(this.backgroundColor)) * 31 + Objects.hashCode(this.description)) * 31;
        int assetHash = (((descriptionHash + Objects.hashCode(this.target)) * 31 + Objects.hashCode(this.publisherTitle)) * 31 + Objects.hashCode(this.assetId)) * 31;
        int showHash = (((assetHash + Objects.hashCode(this.firstPublicationDate)) * 31 + Objects.hashCode(this.showId)) * 31 + Objects.hashCode(this.showTitle)) * 31;
        Duration.Companion durationCompanion = Duration.Companion;
        int durationHash = (showHash + Long.hashCode(this.duration)) * 31;
        String downloadUrl = this.assetDownloadUrl;
        int hiddenHash = ((durationHash + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31 + Boolean.hashCode(this.isTitleHidden)) * 31;
        int squareImageHash = (hiddenHash + Objects.hashCode(this.squareImage)) * 31;
        String labelValue = this.label;
        return squareImageHash + (labelValue != null ? labelValue.hashCode() : 0);
    }

    /**
     * Same stored flag as isDownloadable, offered outside the teaser interface.
     */
    public final boolean hasDownload() {
        return this.hasDownloadUrl;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Builds Episode(id=…, title=…, …) with every stored field in constructor order; a null String
     * field prints as "null".
     */
    @Override
    public final String toString() {
        String formattedId = this.id;
        // Tracking is rendered through TrackingData.describe instead of the map's own toString.
        String debugString = TrackingData.describe(this.tracking);
        String intColorToString = String.valueOf(this.backgroundColor);
        String formattedAssetId = this.assetId;
        String formattedDuration = String.valueOf(this.duration);
        StringBuilder t = new StringBuilder("Episode(id=").append(formattedId).append(", title=").append(this.title).append(", tracking=");
        t.append(debugString);
        t.append(", image=");
        t.append(this.image);
        t.append(", backgroundColor=");
        t.append(intColorToString).append(", description=").append(this.description).append(", target=");
        t.append(this.target);
        t.append(", publisherTitle=");
        t.append(this.publisherTitle);
        t.append(", assetId=");
        t.append(formattedAssetId);
        t.append(", firstPublicationDate=");
        t.append(this.firstPublicationDate);
        t.append(", showId=");
        t.append(this.showId).append(", showTitle=").append(this.showTitle).append(", duration=");
        t.append(formattedDuration).append(", assetDownloadURL=").append(this.assetDownloadUrl).append(", isTitleHidden=");
        return t.append(this.isTitleHidden).append(", squareImage=").append(this.squareImage).append(", label=").append(this.label).append(")").toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    /** The audio the teaser plays: its asset, by {@code assetId}. */
    @Override
    public final String getAudioId() {
        return this.assetId;
    }

    @Override
    public final boolean isDownloadable() {
        return this.hasDownloadUrl;
    }
}
