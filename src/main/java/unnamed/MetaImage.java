/*
 * Serializable image description with a required kind, a non-blank url and six optional
 * properties. One constructor serves direct use, and the other serves deserialization, which
 * passes a bitmask of the properties it saw; both reject a blank url. copy rebuilds an instance
 * with a new url and, depending on a mask, a new kind and aspect ratio. equals, hashCode and
 * toString cover all eight properties.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ColorScheme;
import de.briritra.ardplayer.lib.model.ImageAspectRatio;
import de.briritra.ardplayer.lib.model.MetaImageType;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.text.StringsKt;

@Serializable
public final class MetaImage {
   /**
    * Indexed in property declaration order. The PUBLICATION mode may compute a serializer more
    * than once under contention but publishes a single value.
    */
   public static final Lazy[] childSerializers;
   public final MetaImageType kind;
   public final String url;
   public final ImageAspectRatio aspectRatio;
   public final String imageSourceName;
   public final String title;
   public final String alt;
   public final ColorScheme colorScheme;
   public final String mimeType;

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      // serializers for kind, aspectRatio and colorScheme; null for the other properties
      childSerializers = new Lazy[]{LazyKt.lazy(mode, () -> MetaImageType.Companion.serializer()), null, LazyKt.lazy(mode, () -> ImageAspectRatio.Companion.serializer()), null, null, null, LazyKt.lazy(mode, () -> ColorScheme.Companion.serializer()), null};
   }

   public MetaImage(MetaImageType kind, String url, ImageAspectRatio aspectRatio, String imageSourceName, String title, String alt, ColorScheme colorScheme, String mimeType) {
      this.kind = kind;
      this.url = url;
      this.aspectRatio = aspectRatio;
      this.imageSourceName = imageSourceName;
      this.title = title;
      this.alt = alt;
      this.colorScheme = colorScheme;
      this.mimeType = mimeType;
      // isBlank is also true for whitespace-only text, so " " is rejected too; the throw after
      // fail ends the constructor if fail returns.
      if (StringsKt.isBlank(url)) {
         CoroutineErrors.fail("MetaImage.url must not be empty");
         throw null;
      }
   }

   /**
    * seen1 holds one bit per property in declaration order: kind 1, url 2, aspectRatio 4, up to
    * mimeType 128. Both low bits must be set; otherwise throwMissingFieldException reports the
    * missing fields.
    */
   public MetaImage(int seen1, MetaImageType kind, String url, ImageAspectRatio aspectRatio, String imageSourceName, String title, String alt, ColorScheme colorScheme, String mimeType) {
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, MetaImageSerializer.INSTANCE.getDescriptor());
         throw null;
      }

      this.kind = kind;
      this.url = url;
      // Each optional property is kept only when its bit is set and is null otherwise. Example:
      // seen1 35 (32 + 2 + 1) keeps kind, url and alt and sets the other five to null.
      if ((seen1 & 4) == 0) {
         this.aspectRatio = null;
      } else {
         this.aspectRatio = aspectRatio;
      }

      if ((seen1 & 8) == 0) {
         this.imageSourceName = null;
      } else {
         this.imageSourceName = imageSourceName;
      }

      if ((seen1 & 16) == 0) {
         this.title = null;
      } else {
         this.title = title;
      }

      if ((seen1 & 32) == 0) {
         this.alt = null;
      } else {
         this.alt = alt;
      }

      if ((seen1 & 64) == 0) {
         this.colorScheme = null;
      } else {
         this.colorScheme = colorScheme;
      }

      if ((seen1 & 128) == 0) {
         this.mimeType = null;
      } else {
         this.mimeType = mimeType;
      }

      // The url check runs after every field is set, with the same rule as the other constructor.
      if (StringsKt.isBlank(url)) {
         CoroutineErrors.fail("MetaImage.url must not be empty");
         throw null;
      }
   }

   /**
    * A set mask bit keeps the old value: bit 1 keeps kind and bit 4 keeps aspectRatio. url has no
    * bit and is always the passed value, and the other five properties are copied. Example: mask 5
    * keeps kind and aspectRatio and replaces only url.
    */
   public static MetaImage copy(MetaImage image, MetaImageType kind, String url, ImageAspectRatio aspectRatio, int mask) {
      MetaImageType newKind = (mask & 1) != 0 ? image.kind : kind;
      ImageAspectRatio newAspectRatio = (mask & 4) != 0 ? image.aspectRatio : aspectRatio;
      String imageSourceName = image.imageSourceName;
      String title = image.title;
      String alt = image.alt;
      ColorScheme colorScheme = image.colorScheme;
      String mimeType = image.mimeType;
      // The resulting kind must not be null, and the new instance repeats the blank-url check.
      newKind.getClass();
      return new MetaImage(newKind, url, newAspectRatio, imageSourceName, title, alt, colorScheme, mimeType);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MetaImage(kind=");
      builder.append(this.kind);
      builder.append(", url=");
      builder.append(this.url);
      builder.append(", aspectRatio=");
      builder.append(this.aspectRatio);
      builder.append(", imageSourceName=");
      builder.append(this.imageSourceName);
      builder.append(", title=");
      builder.append(this.title).append(", alt=").append(this.alt).append(", colorScheme=");
      return builder.append(this.colorScheme).append(", mimeType=").append(this.mimeType).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Hash with the usual 31 multiplier over all eight properties, counting null as 0; kind and
      // url are read without a null check.
      int result = (this.kind.hashCode() * 31 + this.url.hashCode()) * 31;
      result = (result + (this.aspectRatio == null ? 0 : this.aspectRatio.hashCode())) * 31;
      result = (result + (this.imageSourceName == null ? 0 : this.imageSourceName.hashCode())) * 31;
      result = (result + (this.title == null ? 0 : this.title.hashCode())) * 31;
      result = (result + (this.alt == null ? 0 : this.alt.hashCode())) * 31;
      result = (result + (this.colorScheme == null ? 0 : this.colorScheme.hashCode())) * 31;
      return result + (this.mimeType == null ? 0 : this.mimeType.hashCode());
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MetaImage)) {
         return false;
      } else {
         MetaImage image = (MetaImage)other;
         // kind, aspectRatio and colorScheme are compared by reference. The strings are compared
         // with Intrinsics.areEqual, which treats two nulls as equal.
         if (this.kind != image.kind) {
            return false;
         } else if (!Intrinsics.areEqual(this.url, image.url)) {
            return false;
         } else if (this.aspectRatio != image.aspectRatio) {
            return false;
         } else if (!Intrinsics.areEqual(this.imageSourceName, image.imageSourceName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.title, image.title)) {
            return false;
         } else if (!Intrinsics.areEqual(this.alt, image.alt)) {
            return false;
         } else if (this.colorScheme != image.colorScheme) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mimeType, image.mimeType);
         }
      }
   }
}
