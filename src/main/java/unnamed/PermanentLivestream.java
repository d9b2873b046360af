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
        // equals and hashCode also call methods directly on title, imageUrl, shareUrl,
        // publicationServiceName and trackingData. These must be non-null as well, or comparing
        // and hashing throw NullPointerException.
        ResourceUtils.requireNonNulls(id, mediaCollection, publicationServiceId);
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
        if (this != other) {
            if (!(other instanceof PermanentLivestream)) {
                return false;
            }
            PermanentLivestream permanentLivestream = (PermanentLivestream) other;
            // id, mediaCollection and publicationServiceId are compared null-safely. The other
            // strings call equals directly on this instance's value.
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
        // A chain with multiplier 31 over the seven strings in field order. The tracking map's
        // hash is added last.
        int iHashCombineString = ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(ResourceUtils.hashCombineString(this.id.hashCode() * 31, 31, this.title), 31, this.imageUrl), 31, this.mediaCollection), 31, this.shareUrl), 31, this.publicationServiceId), 31, this.publicationServiceName);
        Map emptyMap = TrackingData.EMPTY_MAP;
        return this.trackingData.hashCode() + iHashCombineString;
    }

    @Override
    public final String toString() {
        // Tracking data is printed through TrackingData.toDisplayString, not through the map's own
        // toString.
        String trackingText = TrackingData.toDisplayString(this.trackingData);
        StringBuilder sb = StringConcat.builderOf("PermanentLivestream(id=", this.id, ", title=", this.title, ", imageUrl=");
        StringFormatter.appendPair(sb, this.imageUrl, ", mediaCollection=", this.mediaCollection, ", shareUrl=");
        StringFormatter.appendPair(sb, this.shareUrl, ", publicationServiceId=", this.publicationServiceId, ", publicationServiceName=");
        return StringConcat.finish(sb, this.publicationServiceName, ", trackingData=", trackingText, ")");
    }
}
