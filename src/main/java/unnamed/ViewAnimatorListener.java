/*
 * Animation update listener with two modes chosen by type: mode 0 drives a
 * CircularProgressDrawable ring from the animated value and redraws it, and mode 1 applies the
 * animated value to a set of views. In mode 1 the CodecHelper kind picks the property: 14 is
 * translation X, 15 translation Y, 16 both scales, and any other kind alpha. state and targets
 * hold different types in each mode, so the casts in onAnimationUpdate depend on which constructor
 * was used.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;

    public final Object state;

    public final Object targets;

    public ViewAnimatorListener(CodecHelper codecHelper, View[] viewArr) {
        this.type = (byte) 1;
        this.state = (Object) codecHelper;
        this.targets = (Object) viewArr;
    }

    public static ViewAnimatorListener createViewAnimator(View... viewArr) {
        // Kind 17 falls to the default case, so this listener animates alpha.
        return new ViewAnimatorListener(new CodecHelper((byte) 17), viewArr);
    }

    public static ViewAnimatorListener createViewAnimatorAlt(View... viewArr) {
        // Kind 15 animates translation Y.
        return new ViewAnimatorListener(new CodecHelper((byte) 15), viewArr);
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                CircularProgressDrawable drawable = (CircularProgressDrawable) this.targets;
                Ring ring = (Ring) this.state;
                // The ring color is updated before the transformation is applied, and
                // invalidateSelf then asks for a redraw.
                CircularProgressDrawable.updateRingColor(floatValue, ring);
                drawable.applyTransformation(floatValue, ring, false);
                drawable.invalidateSelf();
                return;
            default:
                View[] viewArr = (View[])this.targets;
                int length = viewArr.length;
                for (int i = 0; i < length; i++) {
                    View view = viewArr[i];
                    switch (((CodecHelper) this.state).kind) {
                        case 14:
                            // The animated value must be a Float; any other value type throws
                            // ClassCastException.
                            view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            break;
                        case 15:
                            view.setTranslationY(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            break;
                        case 16:
                            Float f = (Float) valueAnimator.getAnimatedValue();
                            view.setScaleX(f.floatValue());
                            view.setScaleY(f.floatValue());
                            break;
                        default:
                            view.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
                            break;
                    }
                }
                return;
        }
    }

    public ViewAnimatorListener(CircularProgressDrawable drawable, Ring ring) {
        this.type = (byte) 0;
        this.targets = (Object) drawable;
        this.state = (Object) ring;
    }
}
