/*
 * Date-time field format whose padding is chosen by a Padding value; equality and hash code depend
 * only on that value.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddedDateTimeFormat extends kotlinx.datetime.internal.format.f {
   public final Padding padding;

   public PaddedDateTimeFormat(Padding padding) {
      // ZERO passes 2 and null to the superclass, SPACE passes 1 and 2, and any other value passes
      // 1 and null.
      super(kotlinx.datetime.format.i.b, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
      this.padding = padding;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof PaddedDateTimeFormat) {
         Padding otherPadding = ((PaddedDateTimeFormat)other).padding;
         if (this.padding == otherPadding) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.padding.hashCode();
   }
}
