/*
 * Immutable teaser that carries an id, a title, a target, a tracking map, two images and a
 * hidden-title flag, and exposes them through the PlaylistTeaserLike and Teaser accessors. equals,
 * hashCode and toString each cover all seven fields in the same order, so two teasers are equal
 * only when every field matches.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * A teaser that points to a poster page.
 */
public final class PosterPageTeaser implements PlaylistTeaserLike, Teaser {

    /**
     * The item's id.
     */
    public final String id;

    /**
     * The target description.
     */
    public final ItemStreamRef target;

    /**
     * The item's title.
     */
    public final String title;

    /**
     * Tracking information.
     */
    public final Map tracking;

    /**
     * The image information.
     */
    public final ImageInfo image;

    /**
     * Whether the title is hidden.
     */
    public final boolean isTitleHidden;

    /**
     * The square image information.
     */
    public final ImageInfo squareImage;

    /**
     * The parameter order differs from the field order, with the two images and the target first
     * and the flag last, so callers must follow this signature.
     */
    public PosterPageTeaser(
            ImageInfo image,
            ImageInfo squareImage,
            ItemStreamRef target,
            String id,
            String title,
            Map tracking,
            boolean isTitleHidden
    ) {
        this.id = id;
        this.target = target;
        this.title = title;
        this.tracking = tracking;
        this.image = image;
        this.isTitleHidden = isTitleHidden;
        this.squareImage = squareImage;
    }

    @Override
    public Map getTracking() {
        return tracking;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof PosterPageTeaser) {
            PosterPageTeaser posterPageTeaser = (PosterPageTeaser) other;
            // The five object fields other than tracking are compared with direct equals calls and
            // must be non-null; tracking goes through Intrinsics.areEqual, but hashCode still
            // calls tracking.hashCode().
            if (!this.id.equals(posterPageTeaser.id)
                    || !this.target.equals(posterPageTeaser.target)
                    || !this.title.equals(posterPageTeaser.title)
                    || !Intrinsics.areEqual(this.tracking, posterPageTeaser.tracking)
                    || !this.image.equals(posterPageTeaser.image)
                    || this.isTitleHidden != posterPageTeaser.isTitleHidden
                    || !this.squareImage.equals(posterPageTeaser.squareImage))
                return false;

            return true;
        } else {
            return false;
        }
    }

    @Override
    public TeaserTarget getTarget() {
        // Returns the stored ItemStreamRef, seen here as a TeaserTarget.
        return target;
    }

    @Override
    public int hashCode() {
        int result = this.id.hashCode();
        result = 31 * result + this.target.hashCode();
        result = 31 * result + this.title.hashCode();
        result = 31 * result + this.tracking.hashCode();
        result = 31 * result + this.image.hashCode();
        // Each step multiplies by 31 and adds the next field's hash; with only id and target the
        // result would be 31 * h(id) + h(target).
        result = 31 * result + Boolean.hashCode(this.isTitleHidden);
        result = 31 * result + this.squareImage.hashCode();
        return result;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        // tracking is printed through TrackingData.describe, not through the map's own toString.
        return "PosterPageTeaser(id=" + this.id + ", target=" + this.target + ", title=" + this.title + ", tracking=" + TrackingData.describe(this.tracking) + ", image=" + this.image + ", isTitleHidden=" + this.isTitleHidden + ", squareImage=" + this.squareImage + ")";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
