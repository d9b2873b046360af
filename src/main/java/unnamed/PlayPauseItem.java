/*
 * Value object for a play/pause analytics event carrying an id, a name and teaser tracking data.
 * Equality, hashing and text all use the three fields in declaration order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlayPauseItem implements AnalyticsEvent {

    public final String id;
    public final String name;
    public final UiTeaserTrackingData teaserTrackingData;

    static {
        // Reading UiTeaserTrackingData.EMPTY makes that class initialize together with this one.
        UiTeaserTrackingData defaultData = UiTeaserTrackingData.EMPTY;
    }

    public PlayPauseItem(String id, String name, UiTeaserTrackingData teaserTrackingData) {
        this.id = id;
        this.name = name;
        this.teaserTrackingData = teaserTrackingData;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayPauseItem)) {
            return false;
        }

        PlayPauseItem playPauseItem = (PlayPauseItem) obj;
        // Each field is compared with null-aware Intrinsics.areEqual.
        if (!Intrinsics.areEqual(this.id, playPauseItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, playPauseItem.name)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.teaserTrackingData, playPauseItem.teaserTrackingData)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode();
        // All three fields must be non-null here. Example: hashes 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        int hash = ((idHash * 31) + this.name.hashCode()) * 31 + this.teaserTrackingData.hashCode();
        return hash;
    }

    @Override
    public final String toString() {

        // The id is printed as it is (the formatter of its id type stands nowhere).
        String idString = this.id;

        String nameString = this.name;
        UiTeaserTrackingData teaserTrackingData = this.teaserTrackingData;

        StringBuilder sb = new StringBuilder();
        // Produces text such as "PlayPause(id=x, name=y, teaserTrackingData=…)".
        sb.append("PlayPause(id=");
        sb.append(idString);
        sb.append(", name=");
        sb.append(nameString);
        sb.append(", teaserTrackingData=");
        sb.append(teaserTrackingData);
        sb.append(")");

        return sb.toString();
    }
}
