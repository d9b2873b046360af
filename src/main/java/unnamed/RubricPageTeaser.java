/*
 * Immutable teaser for a rubric page that exposes its id, navigation target, title and tracking
 * map through the teaser interfaces, plus a title-hidden flag and two images. Equality and hashing
 * cover all seven fields, and toString formats the tracking map with TrackingData.describe.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RubricPageTeaser implements PlaylistTeaserLike, Teaser {
   public final String id;
   public final ItemStreamRef target;
   public final String title;
   public final Map tracking;
   public final boolean isTitleHidden;
   public final ImageInfo image;
   public final ImageInfo squareImage;

   /**
    * The parameter order differs from the field order: the two images come first, then target, id,
    * title, tracking and the flag.
    */
   public RubricPageTeaser(ImageInfo image, ImageInfo squareImage, ItemStreamRef target, String id, String title, Map tracking, boolean isTitleHidden) {
      this.id = id;
      this.target = target;
      this.title = title;
      this.tracking = tracking;
      this.isTitleHidden = isTitleHidden;
      this.image = image;
      this.squareImage = squareImage;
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

   @Override
   public final String toString() {
      return "DefaultRubricPageTeaser(id=" + this.id + ", target=" + this.target + ", title=" + this.title + ", tracking=" + TrackingData.describe(this.tracking) + ", isTitleHidden=" + this.isTitleHidden + ", image=" + this.image + ", squareImage=" + this.squareImage + ")";
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RubricPageTeaser) {
            RubricPageTeaser teaser = (RubricPageTeaser) other;
            // id, target, title, image and squareImage are compared by calling equals on this
            // instance's values, so those must be non-null here; tracking is compared null-safely.
            if (this.id.equals(teaser.id) && this.target.equals(teaser.target) && this.title.equals(teaser.title)) {
               Map otherTracking = teaser.tracking;
               Map defaults = TrackingData.EMPTY_MAP;
               if (Intrinsics.areEqual(this.tracking, otherTracking) && this.isTitleHidden == teaser.isTitleHidden
                     && this.image.equals(teaser.image) && this.squareImage.equals(teaser.squareImage)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Applies the 31-multiplier scheme to id, target, title, tracking, flag, image and
      // squareImage in that order; it uses the same fields as equals, so equal teasers hash alike.
      int result = this.id.hashCode() * 31;
      int withTitle = ((result + Objects.hashCode(this.target)) * 31 + Objects.hashCode(this.title)) * 31;
      Map defaults = TrackingData.EMPTY_MAP;
      int withHidden = ((withTitle + Objects.hashCode(this.tracking)) * 31 + Boolean.hashCode(this.isTitleHidden)) * 31;
      int withImage = (withHidden + Objects.hashCode(this.image)) * 31;
      return this.squareImage.hashCode() + withImage;
   }

   @Override
   public final String getTitle() {
      return this.title;
   }
}
