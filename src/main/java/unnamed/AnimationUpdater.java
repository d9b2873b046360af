/*
 * A ValueAnimator update listener whose variant byte picks what follows the animated value: the
 * alpha of the holder's alphaView (0), the holder's progress (1), or the layout width of widthView
 * (anything else). The variant is fixed at construction, so one listener always drives one
 * property.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

public final class AnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final byte variant;
    public final AnimationHost host;

    public AnimationUpdater(AnimationHost host, byte variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {

        switch (this.variant) {

            case 0:
                AnimationHost host = this.host;
                host.holder.alphaView.setAlpha((Float) valueAnimator.getAnimatedValue());
                break;

            case 1:
                AnimationHost host1 = this.host;
                host1.holder.setProgress((Float) valueAnimator.getAnimatedValue());
                break;

            // Every variant other than 0 or 1 lands here and casts the animated value to Integer,
            // so the animator must be int-valued or the cast throws ClassCastException.
            default:

                AnimationHost host2 = this.host;
                View widthView = host2.holder.widthView;

                int intValue = (Integer) valueAnimator.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams = widthView.getLayoutParams();
                layoutParams.width = intValue;
                // Assigning the params back requests a new layout so the new width takes effect.
                widthView.setLayoutParams(layoutParams);

        }
    }
}
