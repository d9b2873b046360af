/*
 * Immutable clip record holding a type, title, subtitle, artist and optional start and end
 * Instants, with equals, hashCode and toString over all six fields. type, title, subtitle and
 * artist are dereferenced in equals or hashCode, so they must be non-null, while either date may
 * be null.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.ClipType;
import kotlin.jvm.internal.Intrinsics;

import kotlin.time.Instant;

public final class LiveShowClip {
    public final Instant endDate;
    public final String title;
    public final String subtitle;
    public final String artist;
    public final ClipType type;
    public final Instant startDate;

    public LiveShowClip(ClipType type, String title, String subtitle, String artist, Instant startDate, Instant endDate) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.artist = artist;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LiveShowClip clip) {
            // type is compared by reference, and the dates go through Intrinsics.areEqual, so two
            // null dates are equal.
            return this.type == clip.type && this.title.equals(clip.title) && this.subtitle.equals(clip.subtitle) && this.artist.equals(clip.artist) && Intrinsics.areEqual(this.startDate, clip.startDate) && Intrinsics.areEqual(this.endDate, clip.endDate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = StringFormatter.hashCombineString(StringFormatter.hashCombineString(StringFormatter.hashCombineString(this.type.hashCode() * 31, 31, this.title), 31, this.subtitle), 31, this.artist);
        // A null startDate or endDate adds 0. The running total is multiplied by 31 before endDate
        // is added.
        int result = (hashCode + (this.startDate == null ? 0 : this.startDate.hashCode())) * 31;
        return result + (this.endDate != null ? this.endDate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled Clip(...) rather than with the class name.
        StringBuilder sb = new StringBuilder("Clip(type=");
        sb.append(this.type);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        StringFormatter.appendAll(sb, this.subtitle, ", artist=", this.artist, ", startDate=");
        sb.append(this.startDate);
        sb.append(", endDate=");
        sb.append(this.endDate);
        sb.append(")");
        return sb.toString();
    }
}
