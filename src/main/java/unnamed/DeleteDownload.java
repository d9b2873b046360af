/*
 * Analytics event for deleting a download, identified by an id and carrying teaser tracking data;
 * both fields take part in equality, hashing and the string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteDownload implements AnalyticsEvent {
    public final String id;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        // Reading EMPTY here only makes UiTeaserTrackingData initialise along with this class; the
        // value is not stored.
        UiTeaserTrackingData empty = UiTeaserTrackingData.EMPTY;
    }

    public DeleteDownload(String id, UiTeaserTrackingData uiTeaserTrackingData) {
        // Both arguments are null-checked, so equals, hashCode and toString never see null fields.
        id.getClass();
        uiTeaserTrackingData.getClass();
        this.id = id;
        this.teaserTrackingData = uiTeaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteDownload)) {
            return false;
        }
        DeleteDownload deleteDownload = (DeleteDownload) obj;
        if (!Intrinsics.areEqual(this.id, deleteDownload.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.teaserTrackingData, deleteDownload.teaserTrackingData);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual multiplier: id's hash times 31 plus the tracking
        // data's hash.
        return this.teaserTrackingData.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DeleteDownload(id=" + AudioKey.format(this.id) + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
