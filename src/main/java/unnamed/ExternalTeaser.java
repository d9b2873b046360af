/*
 * Immutable teaser that points at an external target. It combines identity, title, tracking map,
 * image, background color, description and an optional label. equals, hashCode and toString cover
 * all eight fields in declaration order, and the getters serve the PanoramaTeaser and Teaser
 * interfaces. Tracking is printed through TrackingData.describe rather than as the raw map.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ExternalTeaser implements PanoramaTeaser, Teaser {
    public final String id;
    public final String title;
    public final Map tracking;
    public final ExternalTarget target;
    public final ImageInfo image;
    public final int backgroundColor;
    public final String description;
    public final String label;

    public ExternalTeaser(String id, String title, Map tracking, ExternalTarget target, ImageInfo image, int backgroundColor, String description, String label) {
        // The getClass() calls throw a NullPointerException for a null id, title, tracking, image
        // or description; target and label are stored without a check.
        id.getClass();
        title.getClass();
        tracking.getClass();
        image.getClass();
        description.getClass();
        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.target = target;
        this.image = image;
        this.backgroundColor = backgroundColor;
        this.description = description;
        this.label = label;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if (this != other) {
            if (other instanceof ExternalTeaser) {
                ExternalTeaser that = (ExternalTeaser) other;
                Map defaults = TrackingData.EMPTY_MAP;
                // Most fields compare through the null-tolerant Intrinsics.areEqual. target uses
                // its own equals, so a non-null target is needed on this side, and backgroundColor
                // is compared as a plain int.
                if (Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.tracking, that.tracking) && this.target.equals(that.target) && Intrinsics.areEqual(this.image, that.image) && this.backgroundColor == that.backgroundColor && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.label, that.label)) {
                    result = true;
                } else {
                    result = false;
                }

                return result;
            }

            result = false;
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final ImageInfo getImage() {
        return this.image;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final int hashCode() {
        // Standard fold over the fields in declaration order with multiplier 31; for example, an
        // id hash of 5 and a title hash of 2 give (5*31 + 2)*31 = 4867 before tracking is added.
        int result = (this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31;
        Map defaults = TrackingData.EMPTY_MAP;
        result = (result + Objects.hashCode(this.tracking)) * 31;
        result = (this.target.hashCode() + result) * 31;
        result = (result + Objects.hashCode(this.image)) * 31;
        result = ((result + Integer.hashCode(this.backgroundColor)) * 31 + Objects.hashCode(this.description)) * 31;
        String label = this.label;
        // A null label adds 0 to the final hash.
        return result + (label == null ? 0 : label.hashCode());
    }

    @Override
    public final String toString() {
        // The printed prefix is "External(" rather than the class name.
        return "External(id=" + this.id + ", title=" + this.title + ", tracking=" + TrackingData.describe(this.getTracking()) + ", target=" + this.target + ", image=" + this.image + ", backgroundColor=" + this.backgroundColor + ", description=" + this.description + ", label=" + this.label + ')';
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
