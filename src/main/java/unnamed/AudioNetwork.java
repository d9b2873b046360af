/*
 * Immutable record for one audio item from the network layer. It carries ids, titles, URLs, show
 * and publication-service data, release date, duration, a tracking map and publish state. equals
 * and hashCode both cover all sixteen fields, so two records match only when every field matches.
 * toString lists the fields in constructor order.
 */
package unnamed;

import de.dradefen.audiothek.framework.network.model.AudioType;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AudioNetwork {
    public final String id, title, imageUrl, shareUrl, mediaCollection, showId, showTitle, publicationServiceId, publicationServiceTitle, downloadUrl, categoryTitle;
    public final AudioType audioType;
    public final long releaseDate;
    public final long duration;
    /**
     * A raw Map, compared with equals and folded into the hash through
     * ResourceUtils.hashCombineMap.
     */
    public final Map tracking;
    public final boolean isPublished;

    public AudioNetwork(String id, AudioType audioType, String title, String imageUrl, String shareUrl, long releaseDate, String mediaCollection, String showId, String showTitle, String publicationServiceId, String publicationServiceTitle, long duration, Map tracking, String downloadUrl, boolean isPublished, String categoryTitle) {
        // Calling getClass on id, audioType and mediaCollection throws NullPointerException for
        // null, so these three arguments must be non-null. The other reference arguments are
        // stored without a check.
        id.getClass();
        audioType.getClass();
        mediaCollection.getClass();
        this.id = id;
        this.audioType = audioType;
        this.title = title;
        this.imageUrl = imageUrl;
        this.shareUrl = shareUrl;
        this.releaseDate = releaseDate;
        this.mediaCollection = mediaCollection;
        this.showId = showId;
        this.showTitle = showTitle;
        this.publicationServiceId = publicationServiceId;
        this.publicationServiceTitle = publicationServiceTitle;
        this.duration = duration;
        this.tracking = tracking;
        this.downloadUrl = downloadUrl;
        this.isPublished = isPublished;
        this.categoryTitle = categoryTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AudioNetwork) {
                AudioNetwork audioNetwork = (AudioNetwork) obj;
                // id, mediaCollection and downloadUrl go through Intrinsics.areEqual, which treats
                // two nulls as equal. The other strings and tracking are compared by calling
                // equals on this object's value. audioType is compared by identity and the
                // primitives with ==.
                if (Intrinsics.areEqual(this.id, audioNetwork.id) && this.audioType == audioNetwork.audioType && this.title.equals(audioNetwork.title) && this.imageUrl.equals(audioNetwork.imageUrl) && this.shareUrl.equals(audioNetwork.shareUrl) && this.releaseDate == audioNetwork.releaseDate && Intrinsics.areEqual(this.mediaCollection, audioNetwork.mediaCollection) && this.showId.equals(audioNetwork.showId) && this.showTitle.equals(audioNetwork.showTitle) && this.publicationServiceId.equals(audioNetwork.publicationServiceId) && this.publicationServiceTitle.equals(audioNetwork.publicationServiceTitle) && this.duration == audioNetwork.duration && this.tracking.equals(audioNetwork.tracking) && Intrinsics.areEqual(this.downloadUrl, audioNetwork.downloadUrl) && this.isPublished == audioNetwork.isPublished && this.categoryTitle.equals(audioNetwork.categoryTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds a 31-based polynomial hash. The inline steps add a field's hash to the running
        // value and multiply by 31. The ResourceUtils helpers receive the running value, the
        // multiplier 31 and the next field, in the same field order that equals uses.
        int base = this.id.hashCode() * 31;
        int headHash = ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString((this.audioType.hashCode() + base) * 31, 31, this.title), 31, this.imageUrl), 31, this.shareUrl);
        int textHash = ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString((Long.hashCode(this.releaseDate) + headHash) * 31, 31, this.mediaCollection), 31, this.showId), 31, this.showTitle), 31, this.publicationServiceId), 31, this.publicationServiceTitle);
        int durationHash = (Long.hashCode(this.duration) + textHash) * 31;
        int trackingHash = ResourceUtils.hashCombineMap(this.tracking, durationHash, 31);
        String downloadUrl = this.downloadUrl;
        // A null downloadUrl contributes 0, so hashCode is never called on it.
        int publishedHash = ResourceUtils.hashCombineBoolean((trackingHash + (downloadUrl == null ? 0 : downloadUrl.hashCode())) * 31, 31, this.isPublished);
        // categoryTitle is added last without a further multiply, which ends the chain.
        return this.categoryTitle.hashCode() + publishedHash;
    }

    @Override
    public final String toString() {
        // Fields are appended in constructor order, with null references printed as "null" by
        // StringBuilder.
        StringBuilder sb = new StringBuilder("AudioNetwork(id=");
        sb.append(this.id);
        sb.append(", audioType=");
        sb.append(this.audioType);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageUrl=");
        sb.append(this.imageUrl);
        sb.append(", shareUrl=");
        sb.append(this.shareUrl);
        sb.append(", releaseDate=");
        sb.append(this.releaseDate);
        sb.append(", mediaCollection=");
        sb.append(this.mediaCollection);
        sb.append(", showId=");
        sb.append(this.showId);
        sb.append(", showTitle=");
        sb.append(this.showTitle);
        sb.append(", publicationServiceId=");
        sb.append(this.publicationServiceId);
        sb.append(", publicationServiceTitle=");
        sb.append(this.publicationServiceTitle);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", tracking=");
        sb.append(this.tracking);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", isPublished=");
        sb.append(this.isPublished);
        return sb.append(", categoryTitle=").append(this.categoryTitle).append(")").toString();
    }
}
