/*
 * Immutable analytics event holding a livestream id and teaser tracking data, with equality and
 * hashing over both values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

// Analytics event for marking a livestream as favorite.
public final class FavoriteLoopstream implements AnalyticsEvent {

    public final String livestreamId;

    public final UiTeaserTrackingData teaserTrackingData;

    static {
        // Reading EMPTY makes the JVM initialize UiTeaserTrackingData whenever this class is
        // initialized.
        UiTeaserTrackingData empty = UiTeaserTrackingData.EMPTY;
    }

    public FavoriteLoopstream(String livestreamId, UiTeaserTrackingData teaserTrackingData) {
        this.livestreamId = livestreamId;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FavoriteLoopstream that) {
                // livestreamId is compared with equals directly, so it must be non-null, while the
                // tracking data comparison also accepts null.
                if (this.livestreamId.equals(that.livestreamId) && Intrinsics.areEqual(this.teaserTrackingData, that.teaserTrackingData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The id's hash is multiplied by 31 before the tracking hash is added.
        return this.teaserTrackingData.hashCode() + this.livestreamId.hashCode() * 31;
    }

    @Override
    public String toString() {
        // The id is rendered through AssetSourceImpl's toString rather than printed raw.
        return "FavoriteLoopstream(livestreamId=" + new AssetSourceImpl(this.livestreamId).toString() + ", teaserTrackingData=" + this.teaserTrackingData + ')';
    }
}
