/*
 * On every animator frame, builds a full set of insets from startInsets and dispatches it to the
 * view, with this listener's animation holder as the only running animation. The frame's fraction
 * is pushed into the holder's animation first. Its interpolated value then drives the per-side
 * values of each inset type whose bit is set in typeMask, while every other type is copied from
 * startInsets unchanged. A builder class is chosen by SDK level on each frame before any type is
 * written.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimationHolder animationController;
    public final qac startInsets;
    public final qac endInsets;
    /**
     * Bit set of the inset types to animate; the loop below tests the ten bits from 1 to 512.
     */
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdateListener(InsetsAnimationHolder animationController, qac startInsets, qac endInsets, int typeMask, View view) {
        this.animationController = animationController;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

@Override
public final void onAnimationUpdate(ValueAnimator animator) {
    float fraction = animator.getAnimatedFraction();

    // Set the animation fraction for this update pass...
    this.animationController.animation.setFraction(fraction);
    // The animation is read back after setFraction, so getInterpolatedFraction reflects this
    // frame's fraction.
    FractionAnimation animation = this.animationController.animation;

    // Compute the fraction multiplier (used to fake the lerp from end back to start)
    final float fractionMultiplier = 1.0f - animation.getInterpolatedFraction();

    PathInterpolator interpolator = InsetsAnimationHelpers.defaultInterpolator;

    qac insetsStart = this.startInsets;
    InsetsBuilder builder;

    if (Build.VERSION.SDK_INT >= 36) {
        builder = new Api36InsetsBuilder(insetsStart);
    } else if (Build.VERSION.SDK_INT >= 35) {
        builder = new Api35InsetsBuilder(insetsStart);
    } else if (Build.VERSION.SDK_INT >= 34) {
        builder = new Api34InsetsBuilder(insetsStart);
    } else if (Build.VERSION.SDK_INT >= 31) {
        builder = new FallbackNode(insetsStart);
    } else if (Build.VERSION.SDK_INT >= 30) {
        builder = new Api30InsetsBuilder(insetsStart);
    } else if (Build.VERSION.SDK_INT >= 29) {
        builder = new Api29InsetsBuilder(insetsStart);
    } else {
        builder = new BaseInsetsBuilder(insetsStart);
    }

    // Set insets for every possible type...
    for(int type = 1; type <= 512; type <<= 1) {
        InsetsValue targetInsets;
        if ((this.typeMask & type) == 0) {
            // This type is not being animated. Just directly copy over the start insets...
            targetInsets = insetsStart.a.getInsets(type);

        } else {
            // Compute our simulated lerp for this frame...
            InsetsValue startValue = insetsStart.a.getInsets(type);
            InsetsValue endValue = this.endInsets.a.getInsets(type);

            // Each side is (start - end) * multiplier + 0.5 cast to int, and the cast truncates
            // toward zero. With start 0, end 100 and an interpolated fraction of 0.25, this gives
            // -100 * 0.75 + 0.5 = -74.5, which is passed on as -74. A positive 37.5 + 0.5 = 38.0
            // becomes 38.
            int left = (int)((float)(startValue.left - endValue.left) * fractionMultiplier + 0.5);
            int top = (int)((float)(startValue.top - endValue.top) * fractionMultiplier + 0.5);
            int right = (int)((float)(startValue.right - endValue.right) * fractionMultiplier + 0.5);
            int bottom = (int)((float)(startValue.bottom - endValue.bottom) * fractionMultiplier + 0.5);
            targetInsets = qac.e(startValue, left, top, right, bottom);

        }

        // Store new inset into the root inset...
        builder.set(type, targetInsets);
    }

    // Dispatch synthetic insets...

    qac windowInsetsCompat = builder.build();

    // The holder is wrapped in a one-element immutable list, so dispatchInsets receives exactly
    // this animation.
    List animations = Collections.singletonList(this.animationController);
    InsetsAnimationHelpers.dispatchInsets(view,
            windowInsetsCompat, animations);
    }
}
