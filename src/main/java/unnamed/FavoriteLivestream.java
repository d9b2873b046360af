/*
 * Analytics event for a favorited livestream: a livestream id, an optional publisher id and teaser
 * tracking data. equals and hashCode use all three fields, with a null publisher id counting as
 * its own value. toString prints the ids through AssetSourceImpl and PublisherId.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteLivestream implements AnalyticsEvent {
    public final String livestreamId;
    public final String publisherId;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        UiTeaserTrackingData unusedDefault = UiTeaserTrackingData.EMPTY;
    }

    @Override
    public final boolean equals(Object other) {
        boolean samePublisher;
        if (this == other) {
            return true;
        }
        if (!(other instanceof FavoriteLivestream)) {
            return false;
        }
        FavoriteLivestream favoriteLivestream = (FavoriteLivestream) other;
        // The livestream id goes through areEqual, while the publisher id is compared by hand
        // below.
        if (!Intrinsics.areEqual(this.livestreamId, favoriteLivestream.livestreamId)) {
            return false;
        }
        String aString2 = this.publisherId;
        String aString3 = favoriteLivestream.publisherId;
        // Two null publisher ids match, one null does not, and two non-null ids fall back to
        // String.equals.
        if (aString2 == null) {
            if (aString3 == null) {
                samePublisher = true;
            } else {
                samePublisher = false;
            }
        } else if (aString3 == null) {
            samePublisher = false;
        } else {
            samePublisher = aString2.equals(aString3);
        }
        if (samePublisher && Intrinsics.areEqual(this.teaserTrackingData, favoriteLivestream.teaserTrackingData)) {
            return true;
        }
        return false;
    }

    public FavoriteLivestream(String livestreamId, String publisherId, UiTeaserTrackingData teaserTrackingData) {
        this.livestreamId = livestreamId;
        this.publisherId = publisherId;
        this.teaserTrackingData = teaserTrackingData;
    }

    /**
     * livestreamId and teaserTrackingData are dereferenced directly, so both must be non-null for
     * hashing, while a null publisherId adds 0. The result is (31 * h(livestreamId) +
     * h(publisherId)) * 31 + h(teaserTrackingData).
     */
    @Override
    public final int hashCode() {
        int hash = this.livestreamId.hashCode();
        int hash2 = 31 * hash;
        String aString = this.publisherId;
        if (aString == null) {
            hash = 0;
        } else {
            hash = aString.hashCode();
        }
        int hash3 = hash2 + hash;
        int hash4 = 31 * hash3;
        return hash4 + this.teaserTrackingData.hashCode();
    }

    @Override
    public final String toString() {
        // Each id is formatted through its wrapper type's toString. A missing publisher id prints
        // as null.
        String aString = new AssetSourceImpl(this.livestreamId).toString();
        String aString4 = this.publisherId;
        if (aString4 == null) {
            aString4 = "null";
        } else {
            aString4 = new PublisherId(aString4).toString();
        }
        return "FavoriteLivestream(livestreamId=" + aString + ", publisherId=" + aString4 + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
