/*
 * Teaser value with the fixed id "create_playlist" that holds a target stream reference and a
 * tracking map and exposes both through PlaylistTeaserLike.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class CreatePlaylistTeaser implements PlaylistTeaserLike {
    public final ItemStreamRef target;
    public final Map tracking;

    public CreatePlaylistTeaser(ItemStreamRef target, Map tracking) {
        // Dereferencing the map rejects a null tracking map up front; target gets no such check.
        tracking.getClass();
        this.target = target;
        this.tracking = tracking;
    }
    @Override
    public Map getTracking() {
        return this.tracking;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CreatePlaylistTeaser) {
                CreatePlaylistTeaser other = (CreatePlaylistTeaser) obj;
                // target is compared with equals here, while hashCode tolerates a null target
                // through Objects.hashCode.
                if (this.target.equals(other.target)) {
                    Map defaultTracking = TrackingData.EMPTY_MAP;
                    if (this.tracking.equals(other.tracking)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public int hashCode() {
        // Combines a fixed seed with the target's null-tolerant hash, multiplies by 31, and adds
        // the tracking map's hash.
        int targetHash = (772294891 + Objects.hashCode(this.target)) * 31;
        Map defaultTracking = TrackingData.EMPTY_MAP;
        return this.tracking.hashCode() + targetHash;
    }
    @Override
    public String getId() {
        return "create_playlist";
    }

    public String toString() {
        String idText = "create_playlist";
        // Tracking is rendered through TrackingData.describe rather than through the map's own
        // toString.
        String debugToString = TrackingData.describe(this.tracking);
        return new StringBuilder("CreatePlaylistTeaser(id=").append(idText).append(", target=").append(this.target)
                .append(", tracking=").append(debugToString).append(")").toString();
    }
}
