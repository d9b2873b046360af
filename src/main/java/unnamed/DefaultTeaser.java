/*
 * An immutable teaser value holding an id, title, tracking map, target, description and image,
 * served through the PlaylistTeaserLike and Teaser getters. equals and hashCode cover all six
 * fields. Title, tracking and description are compared null-safely, but id, target and image are
 * dereferenced directly, so those three must be non-null for equals and hashCode to work.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultTeaser implements PlaylistTeaserLike, Teaser {
    public final String id;
    public final String title;
    public final Map tracking;
    public final TeaserTarget target;
    public final String description;
    public final ImageInfo image;

    public DefaultTeaser(String id, String title, Map tracking, TeaserTarget target, String description, ImageInfo image) {
        // Only tracking is checked here; a null id, target or image is accepted, but it later
        // makes equals and hashCode throw NullPointerException.
        if(tracking == null) {
            throw new NullPointerException();
        }

        this.id = id;
        this.title = title;
        this.tracking = tracking;
        this.target = target;
        this.description = description;
        this.image = image;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this != other) {
            mismatch: {
                if(other instanceof DefaultTeaser) {
                    DefaultTeaser that = (DefaultTeaser)other;
                    if(!this.id.equals(that.id) || !Intrinsics.areEqual(this.title, that.title) || !Intrinsics.areEqual(this.tracking, that.tracking) || !this.target.equals(that.target) || !Intrinsics.areEqual(this.description, that.description) || !this.image.equals(that.image)) {
                        break mismatch;
                    }

                    return result;
                }
            }

            result = false;
        }

        return result;
    }

    @Override
    public final TeaserTarget getTarget() {
        return this.target;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order id, title, tracking, target,
        // description, image; Objects.hashCode gives 0 for a null title, tracking or description.
        int result = (this.id.hashCode() * 31 + Objects.hashCode(this.title)) * 31;
        result = (result + Objects.hashCode(this.tracking)) * 31;
        result = ((this.target.hashCode() + result) * 31 + Objects.hashCode(this.description)) * 31;
        return this.image.hashCode() + result;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String toString() {
        String idText = this.id;
        // The tracking map is printed through TrackingData.describe rather than its own toString,
        // and the printed prefix reads DefaultExternalTeaser.
        String trackingText = TrackingData.describe(this.tracking);
        return new StringBuilder("DefaultExternalTeaser(id=").append(idText).append(", title=").append(this.title).append(", tracking=").append(trackingText).append(", target=")
                .append(this.target).append(", description=").append(this.description).append(", image=").append(this.image).append(")").toString();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
