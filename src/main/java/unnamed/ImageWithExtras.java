/*
 * Immutable pairing of an ImageData with a map of extra values; the constructor passes the given
 * map through KotlinUtils.toMap before storing it. Two instances are equal when both image and
 * extras are equal, and hashCode combines the same two parts as image hash times 31 plus extras
 * hash.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ImageWithExtras {
   public final ImageData image;
   public final Map extras;

   public ImageWithExtras(ImageData image, Map extras) {
      this.image = image;
      this.extras = KotlinUtils.toMap(extras);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageWithExtras)) {
         return false;
      } else {
         if (Intrinsics.areEqual(this.image, ((ImageWithExtras) other).image) && Intrinsics.areEqual(this.extras, ((ImageWithExtras) other).extras)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int imageHash = this.image.hashCode();
      return imageHash * 31 + this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "Value(image=" + this.image + ", extras=" + this.extras + ")";
   }
}
