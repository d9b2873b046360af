/*
 * Adjusts a position by an offset read from a provider on every call. It then delegates to another
 * PositionCalculator with the upper bound reduced by that offset.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class OffsetModifier implements PositionCalculator {
   public final NoArgFunction offsetProvider;
   public final boolean flipped;
   public final LayoutDirection layoutDirection;
   public final boolean fixed;
   public final PositionCalculator delegate;

   public OffsetModifier(NoArgFunction offsetProvider, boolean flipped, LayoutDirection layoutDirection, boolean fixed, PositionCalculator delegate) {
      this.offsetProvider = offsetProvider;
      this.flipped = flipped;
      this.layoutDirection = layoutDirection;
      this.fixed = fixed;
      this.delegate = delegate;
   }

   @Override
   public final float calculatePosition(float x, float min, float max) {
      Number offsetValue = (Number)this.offsetProvider.invoke();
      int offset = offsetValue.intValue();
      boolean mirrored;
      // Counts as mirrored only in a right-to-left layout when fixed is false.
      if(this.layoutDirection == LayoutDirection.Rtl) {
         mirrored = true;
      } else {
         mirrored = false;
      }
      if(!this.fixed && mirrored) {
         mirrored = true;
      } else {
         mirrored = false;
      }
      // x moves back by the offset when flipped matches mirrored; with offset 10, left-to-right,
      // unfixed and flipped false, x 50 becomes 40 and max 100 becomes 90.
      if(this.flipped == mirrored) {
         x -= (float)offset;
      }
      return this.delegate.calculatePosition(x, min, max - (float)offset);
   }

}
