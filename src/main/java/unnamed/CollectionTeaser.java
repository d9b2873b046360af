/*
 * Immutable value holding a collection teaser's id, target, title, tracking map and two images,
 * exposed through the PlaylistTeaserLike and Teaser interfaces. equals compares all six fields,
 * while hashCode and toString also fold in an isTitleHidden value that is always false.
 */
package unnamed;

import java.util.Map;

public final class CollectionTeaser implements PlaylistTeaserLike, Teaser {

    public final String id;
    public final ItemStreamRef target;
    public final String title;

    /**
     * toString formats this map through TrackingData.describe instead of printing it raw.
     */
    public final Map<String, String> tracking;

    public final ImageInfo image;
    public final ImageInfo squareImage;

    public CollectionTeaser(
            String id,
            ItemStreamRef target,
            String title,
            Map<String, String> tracking,
            ImageInfo image,
            ImageInfo squareImage) {

        this.id = id;
        this.target = target;
        this.title = title;
        this.tracking = tracking;
        this.image = image;
        this.squareImage = squareImage;
    }

    @Override
    public final Map getTracking() {
        return this.tracking;
    }

    /**
     * Calls equals on this object's own fields, so none of them may be null; a null field here
     * throws NullPointerException.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof CollectionTeaser) {
            final CollectionTeaser collectionTeaser = (CollectionTeaser) o;

            return this.id.equals(collectionTeaser.id)
                    && this.target.equals(collectionTeaser.target)
                    && this.title.equals(collectionTeaser.title)
                    && this.tracking.equals(collectionTeaser.tracking)
                    && this.image.equals(collectionTeaser.image)
                    && this.squareImage.equals(collectionTeaser.squareImage);
        }
        return false;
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
    public final int hashCode() {

        // Folds the fields with multiplier 31 in the same order that equals checks them; the
        // constant false term changes every hash equally, so equal objects still hash alike.
        int result = this.id.hashCode();
        result = 31 * result + this.target.hashCode();
        result = 31 * result + this.title.hashCode();
        // the title is never hidden
        result = 31 * result + Boolean.hashCode(false);


        result = 31 * result + this.tracking.hashCode();

        result = 31 * result + this.image.hashCode();
        return result * 31 + this.squareImage.hashCode();
    }

    @Override
    public final String toString() {
        // idDigest is simply the raw id; only the tracking map is reformatted.
        String idDigest = this.id;
        String stringifyTracking = TrackingData.describe(this.tracking);

        return "CollectionTeaser(id=" +
                idDigest +
                ", target=" +
                this.target +
                ", title=" +
                this.title +
                ", isTitleHidden=" +
                false +
                ", tracking=" +
                stringifyTracking +
                ", image=" +
                this.image +
                ", squareImage=" +
                this.squareImage +
                ")";
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
