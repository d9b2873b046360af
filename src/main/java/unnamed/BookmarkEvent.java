/*
 * Value object for a bookmark analytics event, holding a bookmark id and teaser tracking data, and
 * comparing, hashing and printing by those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkEvent implements AnalyticsEvent {

    public final String bookmarkId;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        // Reading UiTeaserTrackingData.EMPTY makes that class initialize together with this one;
        // the local itself is not kept.
        UiTeaserTrackingData defaultData = UiTeaserTrackingData.EMPTY;
    }

    public BookmarkEvent(String bookmarkId, UiTeaserTrackingData teaserTrackingData) {
        this.bookmarkId = bookmarkId;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkEvent)) {
            return false;
        }
        BookmarkEvent that = (BookmarkEvent) obj;
        // Intrinsics.areEqual is null-aware, so two null ids count as equal here.
        if (!Intrinsics.areEqual(this.bookmarkId, that.bookmarkId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.teaserTrackingData, that.teaserTrackingData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode is called on both fields directly, so both must be non-null. Example: an id
        // hashing to 2 and data hashing to 5 give 2*31+5 = 67.
        int idHash = this.bookmarkId.hashCode() * 31;
        return this.teaserTrackingData.hashCode() + idHash;
    }

    @Override
    public final String toString() {

        // The id is printed through AudioKey.format, not as the raw field.
        String bookmarkIdString = AudioKey.format(this.bookmarkId);
        UiTeaserTrackingData teaserTrackingData = this.teaserTrackingData;

        StringBuilder sb = new StringBuilder();
        sb.append("Bookmark(id=");
        sb.append(bookmarkIdString);
        sb.append(", teaserTrackingData=");
        sb.append(teaserTrackingData);
        sb.append(")");

        return sb.toString();
    }
}
