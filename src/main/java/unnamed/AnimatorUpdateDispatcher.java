/*
 * Forwards each frame of a ValueAnimator to one of eight target actions, chosen by the kind byte
 * given at construction. The target is stored as Object and cast inside each branch, so kind and
 * target type must agree or the cast throws ClassCastException. The animated value must also have
 * the type the branch reads: Float for most branches, Integer for kinds 1 and 5.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Picks the switch branch. Values 0 to 6 name specific targets, and any other value falls to
     * the default, which scales a TextView.
     */
    public final byte kind;
    public final Object target;

    public AnimatorUpdateDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                float progress = (Float) valueAnimator.getAnimatedValue();
                SheetShapeDrawable background = ((BottomSheetBehavior) this.target).y;
                // When the behavior's y field is null, the update is skipped, so frames that
                // arrive before a drawable exists do nothing.
                if (background != null) {
                    background.setInterpolation(progress);
                }
                break;
            case 1:
                ((CollapsingToolbarLayout) this.target).setScrimAlpha((Integer) valueAnimator.getAnimatedValue());
                break;
            case 2:
                ((View) this.target).invalidate();
                break;
            case 3:
                // Maps a 0..1 fraction to 0..255 with truncation, so 0.5 gives 127. Both layers
                // get the same alpha, and then the host view is redrawn.
                int alpha = (int) (((Float) valueAnimator.getAnimatedValue()).floatValue() * 255.0f);
                ((FadeOverlay) this.target).firstLayer.setAlpha(alpha);
                ((FadeOverlay) this.target).secondLayer.setAlpha(alpha);
                ((FadeOverlay) this.target).hostView.invalidate();
                break;
            case 4:
                // Ignores the animated value. It pushes the source's current value to the listener
                // instead, but only when a listener is registered.
                TaskTarget task = (TaskTarget) this.target;
                ValueListener listener = task.listener;
                if (listener != null) {
                    listener.onValue(task.source.currentValue());
                }
                break;
            case 5:
                ((TabLayout) this.target).scrollTo(((Integer) valueAnimator.getAnimatedValue()).intValue(), 0);
                break;
            case 6:
                ((TextInputLayout) this.target).P0.A(((Float) valueAnimator.getAnimatedValue()).floatValue());
                break;
            default:
                // Scales both axes by the same animated Float.
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ((TextView) this.target).setScaleX(scale);
                ((TextView) this.target).setScaleY(scale);
                break;
        }
    }
}
