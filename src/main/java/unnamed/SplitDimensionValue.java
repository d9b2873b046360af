/*
 * Combines separate animated width and height values into one animated dimension.
 */
package unnamed;

import java.util.List;

public final class SplitDimensionValue implements AnimatedValue {
   public final AnimatedFloatValue widthValue;
   public final AnimatedFloatValue heightValue;

   public SplitDimensionValue(AnimatedFloatValue widthValue, AnimatedFloatValue heightValue) {
      this.widthValue = widthValue;
      this.heightValue = heightValue;
   }

   @Override
   public final ValueAnimation getValue() {
      // Takes fresh animations from both sources on each call; each must be a FloatAnimation, or
      // the cast throws ClassCastException.
      ValueAnimation width = this.widthValue.getValue();
      ValueAnimation height = this.heightValue.getValue();
      FloatAnimation widthAnimation = (FloatAnimation)width;
      FloatAnimation heightAnimation = (FloatAnimation)height;
      return new SplitDimensionAnimation(widthAnimation, heightAnimation);
   }

   @Override
   public final List getKeyframes() {
      // Keyframes exist only on the two component values, so this always throws
      // UnsupportedOperationException.
      StringBuilder message = new StringBuilder("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
      throw new UnsupportedOperationException(message.toString());
   }

   @Override
   public final boolean isStatic() {
      // Static only when both the width and the height values are static.
      return this.widthValue.isStatic() && this.heightValue.isStatic();
   }
}
