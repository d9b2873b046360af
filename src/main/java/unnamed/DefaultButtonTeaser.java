package unnamed;

import de.dradefen.apps.functionality.shared.entities.teaser.IconType;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * A teaser shown as a button with a title, tracking data, a target and an icon type.
 * @param id The id for the Teaser.
 * @param title The text shown on the button.
 * @param tracking Associated tracking data.
 * @param target The target where to go when the teaser is selected.
 * @param iconType The icon to be displayed on the Button.
 */
public final class DefaultButtonTeaser implements PlaylistTeaserLike, Teaser {
    /**
     * id, title, target and iconType are dereferenced directly in hashCode and equals, so they
     * must be non-null.
     */
    public final String id;
    public final String title;
    public final Map tracking;
    public final TeaserTarget target;
    public final IconType iconType;

    /**
     * Stores the arguments as given; the tracking map is kept by reference, not copied.
     */
    public DefaultButtonTeaser(String id, String title, Map tracking, TeaserTarget target,
                               IconType iconType) {
        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.target = target;
        this.iconType = iconType;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public Map getTracking() {
        return this.tracking;
    }

    @Override
    public TeaserTarget getTarget() {
        return this.target;
    }


    @Override
    public String toString() {
        // id and tracking are printed through their formatters rather than as raw values.
        String formattedId = this.id;
        String trackingText = TrackingData.describe(this.tracking);
        return new StringBuilder("DefaultButtonTeaser(id=").append(formattedId).append(", title=").append(this.title).append(", tracking=").append(trackingText).append(", target=").append(this.target).append(", iconType=").append(this.iconType).append(")").toString();
    }

    @Override
    public int hashCode() {
        int result = (this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31;
        Map defaultTracking = TrackingData.EMPTY_MAP;
        result = (result + Objects.hashCode(this.tracking)) * 31;
        // Each field is folded as (previous + field) * 31; iconType is added last, without a
        // further multiply.
        result = (this.target.hashCode() + result) * 31;
        return this.iconType.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The pattern match also rejects null and other teaser types.
        if (!(other instanceof DefaultButtonTeaser other1)) {
            return false;
        }
        if (!(this.id.equals(other1.id))) {
            return false;
        }
        if (!(this.title.equals(other1.title))) {
            return false;
        }
        Map defaultTracking = TrackingData.EMPTY_MAP;
        // Only tracking is compared through LogLevelChecker.areEqual; the other fields use equals
        // or ==.
        if (!(Intrinsics.areEqual(this.tracking, other1.tracking))) {
            return false;
        }
        if (!(this.target.equals(other1.target))) {
            return false;
        }
        return this.iconType == other1.iconType;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
