/*
 * Teaser value carrying an id, target, title and tracking map, with equality over all four fields
 * and a readable toString.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleButtonTeaser implements PlaylistTeaserLike, Teaser {
    public final String id;
    public final String title;
    public final TeaserTarget target;
    public final Map tracking;

    public SimpleButtonTeaser(String id, TeaserTarget target, String title, Map tracking) {
        // Only tracking is null-checked, since getClass on null throws NullPointerException.
        tracking.getClass();
        this.id = id;
        this.target = target;
        this.title = title;
        this.tracking = tracking;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // id, target and title are compared with equals called on this object's values, so
            // these must be non-null here, while tracking uses a null-tolerant comparison.
            return (obj instanceof SimpleButtonTeaser) && this.id.equals(((SimpleButtonTeaser) obj).id) && this.target.equals(((SimpleButtonTeaser) obj).target) && this.title.equals(((SimpleButtonTeaser) obj).title) && Intrinsics.areEqual(this.tracking, ((SimpleButtonTeaser) obj).tracking);
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    public final int hashCode() {
        // Field hashes are combined with factor 31 as ((target + id*31)*31 + title)*31 + tracking.
        // For example, hashes id 1, target 2, title 3 and tracking 4 give ((2+31)*31+3)*31+4 =
        // 31810.
        int hash = ((this.target.hashCode() + (this.id.hashCode() * 31)) * 31 + Objects.hashCode(this.title)) * 31;
        return this.tracking.hashCode() + hash;
    }

    public final String toString() {
        String formattedId = this.id;
        // tracking is shown through TrackingData.describe rather than its own toString.
        String formattedTracking = TrackingData.describe(this.tracking);
        return new StringBuilder("SimpleButtonTeaser(id=").append(formattedId).append(", target=").append(this.target)
                .append(", title=").append(this.title).append(", tracking=").append(formattedTracking).append(")").toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
