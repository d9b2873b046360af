/*
 * Sends ValueAnimator frames to one of four behaviours chosen by variant, with target and extra
 * holding the objects each behaviour casts to. Variant 0 applies an animated elevation to an app
 * bar's backgrounds and recolours the search bars of its lift listeners. Variant 1 invalidates an
 * animated drawable when its config allows, and 2 moves the right edge of a clip rectangle. Any
 * other value invalidates the parent of an indicator controller's view.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {
   public final byte variant;
   public final Object target;
   public final Object extra;

   public AnimatorUpdateHandler(final Object target, final Object extra, final byte variant) {
      this.variant = variant;
      this.target = target;
      this.extra = extra;
   }

   @Override
   public final void onAnimationUpdate(final ValueAnimator animator) {
      switch (this.variant) {
         case 0: {
            final AppBarLayout layout = (AppBarLayout)this.target;
            final ElevatedShapeDrawable background = (ElevatedShapeDrawable)this.extra;
            int liftState = AppBarLayout.U;
            // The animated value is the elevation; it goes to extra first, and to the layout's
            // drawable only when that is also an ElevatedShapeDrawable.
            float floatValue = (Float)animator.getAnimatedValue();
            background.setElevation(floatValue);
            Drawable drawable = layout.Q;
            if (drawable instanceof ElevatedShapeDrawable) {
               ((ElevatedShapeDrawable)drawable).setElevation(floatValue);
            }

            Iterator iterator = layout.K.iterator();
            if (iterator.hasNext()) {
               throw Failures.forIterator(iterator);
            }

            for (SearchBarLiftListener listener : (LinkedHashSet<SearchBarLiftListener>)layout.L) {
               // The fraction is elevation divided by layout.S, so 4 over 8 passes 0.5 as the
               // blend amount between s0 and the tint's default colour.
               float fraction = floatValue / layout.S;
               SearchBar searchBar = listener.searchBar;
               ColorStateList backgroundTint = searchBar.u0;
               // Search bars without a background tint keep their fill colour.
               if (backgroundTint != null) {
                  int color = ColorBlender.blend(searchBar.s0, fraction, backgroundTint.getDefaultColor());
                  searchBar.G0.setFillColor(ColorStateList.valueOf(color));
               }
            }
            break;
         }
         case 1: {
            final Drawable drawable = (AnimatedDrawable)this.target;
            final AnimationConfig config = (AnimationConfig)this.extra;
            // Redraws only while the config is active, the frame interval is non-zero and the
            // drawable is visible, so frames for hidden drawables do no work.
            if (config.isActive(true) && config.frameInterval != 0 && drawable.isVisible()) {
               drawable.invalidateSelf();
            }
            break;
         }
         case 2: {
            final ClipAnimationHelper helper = (ClipAnimationHelper)this.target;
            final Rect rect = (Rect)this.extra;
            // Only the right edge moves; the same Rect is reused on every frame and set again as
            // the clip bounds so the view picks up the change.
            rect.right = (Integer)animator.getAnimatedValue();
            ((com.google.android.material.search.g)helper.owner).k.setClipBounds(rect);
            break;
         }
         default:
            ((View)((IndicatorController)((ViewHolderRef)this.target).controller).view.getParent()).invalidate();
      }

   }
}
