/*
 * Wraps a measurable item so that measuring it returns a fixed-size placeable whose size comes
 * from the delegate's intrinsic measurements, not from a real layout pass. Parent data and the
 * four intrinsic queries pass straight through to the delegate. In measure, the two enum fields
 * choose min or max and width or height; that one dimension is measured intrinsically and the
 * other is filled from the constraints.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMinMax;
import androidx.compose.ui.layout.IntrinsicWidthHeight;

public final class IntrinsicSizeMeasurable implements MeasurableItem {
   public final MeasurableItem delegate;
   public final IntrinsicMinMax minMax;
   public final IntrinsicWidthHeight widthHeight;

   public IntrinsicSizeMeasurable(MeasurableItem delegate, IntrinsicMinMax minMax, IntrinsicWidthHeight widthHeight) {
      this.delegate = delegate;
      this.minMax = minMax;
      this.widthHeight = widthHeight;
   }

   @Override
   public final Object getParentData() {
      return this.delegate.getParentData();
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      return this.delegate.minIntrinsicHeight(width);
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      return this.delegate.maxIntrinsicHeight(width);
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      return this.delegate.minIntrinsicWidth(height);
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      return this.delegate.maxIntrinsicWidth(height);
   }

   @Override
   public final PlaceableResult measure(long constraints) {
      // size used for the dimension that the constraints leave unbounded
      int fallbackSize = 32767;
      int measured;
      if (this.widthHeight == IntrinsicWidthHeight.Width) {
         if (this.minMax == IntrinsicMinMax.Max) {
            // The intrinsic width is requested for the maximum height that the constraints allow.
            measured = this.delegate.maxIntrinsicWidth(ConstraintsUtil.getMaxHeight(constraints));
         } else {
            measured = this.delegate.minIntrinsicWidth(ConstraintsUtil.getMaxHeight(constraints));
         }

         // With unbounded height the fallback applies; for example, a Max/Width wrapper under
         // unbounded height yields a placeable of maxIntrinsicWidth by 32767.
         int height = fallbackSize;
         if (ConstraintsUtil.hasBoundedHeight(constraints)) {
            height = ConstraintsUtil.getMaxHeight(constraints);
         }

         return new FixedSizePlaceable(measured, height, (byte) 0);
      } else {
         // This branch mirrors the width case: the intrinsic value becomes the height, and the
         // width comes from the bounded maximum or from the fallback.
         if (this.minMax == IntrinsicMinMax.Max) {
            measured = this.delegate.maxIntrinsicHeight(ConstraintsUtil.getMaxWidth(constraints));
         } else {
            measured = this.delegate.minIntrinsicHeight(ConstraintsUtil.getMaxWidth(constraints));
         }

         int width = fallbackSize;
         if (ConstraintsUtil.hasBoundedWidth(constraints)) {
            width = ConstraintsUtil.getMaxWidth(constraints);
         }

         return new FixedSizePlaceable(width, measured, (byte) 0);
      }
   }
}
