/*
 * Serializable value that holds an optional width and height. Its equals, hashCode and toString
 * all treat a null dimension as a valid value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

@Serializable
public final class MessiMediaStats
{
   public static final MessiMediaStatsCompanion Companion;
   public final Integer width;
   public final Integer height;

   static {
      Companion = new MessiMediaStatsCompanion();
   }

   /**
    * The mask decides presence: bit 0 keeps width and bit 1 keeps height. An unset bit stores null
    * even when a value is passed. For example, mask 2 with width 100 and height 50 gives width
    * null and height 50.
    */
   public MessiMediaStats( final int mask,  final Integer width,  final Integer height) {
      if ((mask & 0x1) == 0x0) {
         this.width = null;
      }
      else {
         this.width = width;
      }
      if ((mask & 0x2) == 0x0) {
         this.height = null;
      }
      else {
         this.height = height;
      }
   }

   @Override
   public final boolean equals( final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof MessiMediaStats)) {
         return false;
      }
      final MessiMediaStats messiMediaStats = (MessiMediaStats)o;
      if (!Intrinsics.areEqual(this.width, messiMediaStats.width)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.height, messiMediaStats.height)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      final Integer width = this.width;
      int hashCode = 0;
      int hashCode2;
      if (width == null) {
         hashCode2 = 0;
      }
      else {
         hashCode2 = width.hashCode();
      }
      final Integer height = this.height;
      if (height != null) {
         hashCode = height.hashCode();
      }
      // A null dimension counts as 0, so width 3 with height null hashes to 3 * 31 = 93.
      return hashCode2 * 31 + hashCode;
   }

   @Override
   public final String toString() {
      return "MessiMediaStats(width=" + this.width + ", height=" + this.height + ")";
   }
}
