/*
 * Wraps a delegate together with a mutable scale factor. convert multiplies the delegate's
 * TextUnitConverter result by scale, while h, j, m and n read the delegate as an xe5. Each method
 * casts delegate to the type it needs, so which methods work depends on the constructor used.
 */
package unnamed;

import com.google.android.material.shape.StateListSizeChange$SizeChangeType;

import java.util.List;
import androidx.compose.ui.unit.Density;

public final class ScaledCornerSize implements oo0, TextUnitConverter {
   public final Object delegate;
   public float scale;

   public ScaledCornerSize(List keyframes) {
      this.scale = -1.0F;
      // Only the first keyframe is kept, and an empty list makes get(0) throw
      // IndexOutOfBoundsException. scale starts at -1 until g sets it.
      this.delegate = (xe5)keyframes.get(0);
   }

   @Override
   public float convert(long size, Density density) {
      density.getClass();
      Object delegate = this.delegate;
      float value = ((TextUnitConverter)delegate).convert(size, density);
      // For example, a delegate result of 12 with scale 0.5 returns 6.
      return value * this.scale;
   }

   @Override
   public boolean g(float scale) {
      boolean unchanged = true;
      // Returns true when the scale is already equal, and false after storing a new one.
      if (this.scale == scale) {
         return unchanged;
      } else {
         this.scale = scale;
         unchanged = false;
         return unchanged;
      }
   }

   @Override
   public xe5 h() {
      return (xe5)this.delegate;
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   public boolean j(float progress) {
      return !((xe5)this.delegate).c();
   }

   @Override
   public float m() {
      return ((xe5)this.delegate).a();
   }

   @Override
   public float n() {
      return ((xe5)this.delegate).b();
   }

   public ScaledCornerSize(TextUnitConverter delegate, float scale) {
      delegate.getClass();
      this.delegate = delegate;
      this.scale = scale;
   }

   public ScaledCornerSize(StateListSizeChange$SizeChangeType delegate, float scale) {
      super();
      this.delegate = delegate;
      this.scale = scale;
   }
}
