/*
 * Immutable analytics event for adding an item to a playlist, holding an id and teaser tracking
 * data. Equality and hashing use exactly these two fields, and toString shows the id through
 * AudioKey.format rather than raw.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddToPlaylistAction implements AnalyticsEvent {
    public final String id;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        UiTeaserTrackingData empty = UiTeaserTrackingData.EMPTY;
    }

    public AddToPlaylistAction(String id, UiTeaserTrackingData teaserTrackingData) {
        this.id = id;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToPlaylistAction)) {
            return false;
        }
        AddToPlaylistAction addToPlaylistAction = (AddToPlaylistAction) obj;
        if (!Intrinsics.areEqual(this.id, addToPlaylistAction.id)) {
            return false;
        }
        if (Intrinsics.areEqual(this.teaserTrackingData, addToPlaylistAction.teaserTrackingData)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the usual 31-multiplier order (id first, then tracking data),
        // matching the two fields equals compares.
        return this.teaserTrackingData.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String format = AudioKey.format(this.id);
        return "AddToPlaylist(id=" + format + ", teaserTrackingData=" + this.teaserTrackingData + ")";
    }
}
