/*
 * Wraps another ConstantState so that each drawable it makes is a VectorDrawableWrapperImpl
 * holding the delegate's new drawable. Theme support and changing configurations are forwarded
 * unchanged.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorDrawableConstantState extends Drawable.ConstantState {
   public final Drawable.ConstantState delegate;

   public VectorDrawableConstantState(Drawable.ConstantState delegate) {
      this.delegate = delegate;
   }

   @Override
   public final boolean canApplyTheme() {
      return this.delegate.canApplyTheme();
   }

   @Override
   public int getChangingConfigurations() {
      return this.delegate.getChangingConfigurations();
   }

   @Override
   public final Drawable newDrawable() {
      VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
      // The delegate must produce a VectorDrawable, or this cast throws ClassCastException. The
      // three overloads differ only in which resources and theme reach the delegate.
      wrapper.vectorDrawable = (VectorDrawable) this.delegate.newDrawable();
      return wrapper;
   }

   @Override
   public final Drawable newDrawable(Resources resources) {
      VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
      wrapper.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources);
      return wrapper;
   }

   @Override
   public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
      VectorDrawableWrapper wrapper = new VectorDrawableWrapperImpl();
      wrapper.vectorDrawable = (VectorDrawable) this.delegate.newDrawable(resources, theme);
      return wrapper;
   }
}
