/*
 * Value holder for a ripple color that is always initialized to the unspecified color; equality
 * and hashing use only the color, and toString reports rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
   public final long color;

   public RippleConfiguration() {
      this.color = ColorConstants.UNSPECIFIED;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof RippleConfiguration) {
         long otherColor = ((RippleConfiguration) other).color;
         int marker = ColorConstants.INIT_MARKER;
         return LongValues.areEqual(this.color, otherColor);
      }
      return false;
   }

   @Override
   public final int hashCode() {
      int marker = ColorConstants.INIT_MARKER;
      // Hashes only the color, multiplied by 31, consistent with equals comparing only the color.
      return Long.hashCode(this.color) * 31;
   }

   @Override
   public final String toString() {
      return StringHelpers.concat("RippleConfiguration(color=", ColorConstants.toColorString(this.color), ", rippleAlpha=null)");
   }
}
