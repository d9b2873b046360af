/*
 * Immutable event that carries an id, a name and tracking data. Equality, hash and text all cover
 * those three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RenameEvent implements ViewModelEvent {
    public final String id;
    public final String name;
    public final UiTeaserTrackingData trackingData;

    static {
        UiTeaserTrackingData emptyData = UiTeaserTrackingData.EMPTY;
    }

    public RenameEvent(String id, String name, UiTeaserTrackingData trackingData) {
        // Each getClass call throws a NullPointerException on a null argument before any field is
        // assigned.
        id.getClass();
        name.getClass();
        trackingData.getClass();
        this.id = id;
        this.name = name;
        this.trackingData = trackingData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RenameEvent)) {
            return false;
        } else {
            RenameEvent that = (RenameEvent) other;
            // Fields are compared in the order id, name, tracking data, and the first mismatch
            // ends the check.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.trackingData, that.trackingData);
            }
        }
    }

    public final int hashCode() {
        int result = this.id.hashCode();
        // The id hash, multiplied by 31, is combined with the name through
        // ResourceUtils.hashCombineString, and then the tracking data hash is added.
        result = ResourceUtils.hashCombineString(result * 31, 31, this.name);
        return result + this.trackingData.hashCode();
    }

    public final String toString() {
        // The text uses the label Rename and the field name teaserTrackingData, so logs show those
        // words rather than the class and field names.
        return "Rename(id=" + this.id + ", name=" + this.name + ", teaserTrackingData=" + this.trackingData + ")";
    }
}
