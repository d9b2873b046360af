/*
 * Immutable record of one image's descriptive data: alt text, aspect ratio, blur hash, image type,
 * template URL, title and producer, all set once by the constructor. equals and hashCode both
 * cover all seven fields, so two instances built from equal values compare equal and hash alike,
 * which keeps them usable as map keys or set members.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio;
import kotlin.jvm.internal.Intrinsics;

public final class ImageInfo {
   public final String alt;
   public final ImageAspectRatio aspectRatio;
   public final String blurHash;
   public final String imageType;
   public final String templateUrl;
   public final String title;
   public final String producer;

   public ImageInfo(String alt, ImageAspectRatio aspectRatio, String blurHash, String imageType, String templateUrl, String title, String producer) {
      this.alt = alt;
      this.aspectRatio = aspectRatio;
      this.blurHash = blurHash;
      this.imageType = imageType;
      this.templateUrl = templateUrl;
      this.title = title;
      this.producer = producer;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImageInfo)) {
         return false;
      } else {
         if (!Intrinsics.areEqual(this.alt, ((ImageInfo) other).alt)) {
            return false;
         } else if (this.aspectRatio != ((ImageInfo) other).aspectRatio) {
            return false;
         } else if (!Intrinsics.areEqual(this.blurHash, ((ImageInfo) other).blurHash)) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageType, ((ImageInfo) other).imageType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.templateUrl, ((ImageInfo) other).templateUrl)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, ((ImageInfo) other).title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.producer, ((ImageInfo) other).producer);
         }
      }
   }

   @Override
   public final int hashCode() {
      // equals tolerates nulls through areEqual, but this dereferences every field, so hashCode
      // expects all seven fields to be non-null.
      int result = this.alt.hashCode();
      // Standard 31-multiplier fold in field order: with field hashes a, b, c the partial result
      // is (a*31 + b)*31 + c, and int overflow simply wraps.
      result = (result * 31 + this.aspectRatio.hashCode()) * 31 + this.blurHash.hashCode();
      result = (((result * 31 + this.imageType.hashCode()) * 31 + this.templateUrl.hashCode()) * 31 + this.title.hashCode()) * 31 + this.producer.hashCode();
      return result;
   }

   @Override
   public final String toString() {
      // Output is labelled Image(...) and lists the fields in declaration order.
      return "Image(alt=" +
         this.alt +
         ", aspectRatio=" +
         this.aspectRatio +
         ", blurHash=" +
         this.blurHash +
         ", imageType=" +
         this.imageType +
         ", templateUrl=" +
         this.templateUrl +
         ", title=" +
         this.title +
         ", producer=" +
         this.producer +
         ")";
   }
}
