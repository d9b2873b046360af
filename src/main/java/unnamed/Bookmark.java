/*
 * Immutable saved item that pairs a bookmark id with its teaser tracking data. Two bookmarks are
 * equal only when both fields are equal, and the hash combines them as 31 times the id's hash plus
 * the tracking hash.
 */
package unnamed;

public final class Bookmark implements SavedItem {
    public final String bookmarkId;
    public final UiTeaserTrackingData trackingInfo;

    static {
        UiTeaserTrackingData unused = UiTeaserTrackingData.DEFAULT;
    }

    /**
     * Neither argument is checked, yet equals and hashCode dereference both fields, so each must
     * be non-null.
     */
    public Bookmark(String str, UiTeaserTrackingData uiTeaserTrackingData) {
        this.bookmarkId = str;
        this.trackingInfo = uiTeaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof Bookmark) && this.bookmarkId.equals(((Bookmark) obj).bookmarkId) && this.trackingInfo.equals(((Bookmark) obj).trackingInfo));
    }

    @Override
    public final int hashCode() {
        return this.trackingInfo.hashCode() + (this.bookmarkId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Bookmark(id=" + AudioKey.describe(this.bookmarkId) + ", trackingInfo=" + this.trackingInfo + ")";
    }
}
