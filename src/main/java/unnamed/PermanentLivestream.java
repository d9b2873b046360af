/*
 * An immutable livestream record holding id, title, image URL, media collection, share URL,
 * publication service id and name, and tracking data. It compares, hashes and prints by value.
 * equals and hashCode cover all eight fields in the same order, so equal objects hash alike.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PermanentLivestream implements Identifiable {
    public final String id;
    public final String title;
    public final String imageUrl;
    public final String mediaCollection;
    public final String shareUrl;
    public final String publicationServiceId;
    public final String publicationServiceName;
    public final Map trackingData;

    public PermanentLivestream(String id, String title, String imageUrl, String mediaCollection, String shareUrl, String publicationServiceId, String publicationServiceName, Map trackingData) {
        // Only id, mediaCollection and publicationServiceId are null-checked here.
        id.getClass();
        mediaCollection.getClass();
        publicationServiceId.getClass();
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
        this.mediaCollection = mediaCollection;
        this.shareUrl = shareUrl;
        this.publicationServiceId = publicationServiceId;
        this.publicationServiceName = publicationServiceName;
        this.trackingData = trackingData;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise the fields are compared in order, stopping
        // at the first mismatch.
        if (this != other) {
            if (!(other instanceof PermanentLivestream)) {
                return false;
            }
            PermanentLivestream permanentLivestream = (PermanentLivestream) other;
            // id, mediaCollection and publicationServiceId are compared with Intrinsics.areEqual.
            // The other string fields use equals.
            if (!Intrinsics.areEqual(this.id, permanentLivestream.id) || !this.title.equals(permanentLivestream.title) || !this.imageUrl.equals(permanentLivestream.imageUrl) || !Intrinsics.areEqual(this.mediaCollection, permanentLivestream.mediaCollection) || !this.shareUrl.equals(permanentLivestream.shareUrl) || !Intrinsics.areEqual(this.publicationServiceId, permanentLivestream.publicationServiceId) || !this.publicationServiceName.equals(permanentLivestream.publicationServiceName)) {
                return false;
            }
            Map emptyMap = TrackingData.EMPTY_MAP;
            if (!this.trackingData.equals(permanentLivestream.trackingData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier chain: (((h1*31 + h2)*31 + h3)...+ h7)*31 + h8, with int overflow
        // wrapping silently. For example, if id hashes to 1 and title to 2, the first two steps
        // give (2 + 31) * 31 = 1023.
        int iHashCombineString = this.id.hashCode() * 31;
        iHashCombineString = (this.title.hashCode() + iHashCombineString) * 31;
        iHashCombineString = (this.imageUrl.hashCode() + iHashCombineString) * 31;
        iHashCombineString = (this.mediaCollection.hashCode() + iHashCombineString) * 31;
        iHashCombineString = (this.shareUrl.hashCode() + iHashCombineString) * 31;
        iHashCombineString = (this.publicationServiceId.hashCode() + iHashCombineString) * 31;
        iHashCombineString = (this.publicationServiceName.hashCode() + iHashCombineString) * 31;
        Map emptyMap = TrackingData.EMPTY_MAP;
        return this.trackingData.hashCode() + iHashCombineString;
    }

    @Override
    public final String toString() {
        // Tracking data is rendered through TrackingData.describe, not through the map's own
        // toString.
        String trackingText = TrackingData.describe(this.trackingData);
        StringBuilder sb = new StringBuilder("PermanentLivestream(id=").append(this.id).append(", title=").append(this.title).append(", imageUrl=");
        sb.append(this.imageUrl).append(", mediaCollection=").append(this.mediaCollection).append(", shareUrl=");
        sb.append(this.shareUrl).append(", publicationServiceId=").append(this.publicationServiceId).append(", publicationServiceName=");
        return sb.append(this.publicationServiceName).append(", trackingData=").append(trackingText).append(")").toString();
    }
}
