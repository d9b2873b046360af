/*
 * Drives one floating action button transition frame by frame from a ValueAnimator whose animated
 * value is a Float. Each update interpolates alpha, X and Y scale and an image matrix scale from
 * the stored endpoints. It writes that scale into the owning AnimatedMatrixTarget and reapplies
 * the single Matrix kept in startMatrix to the button.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTransformUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimatedMatrixTarget owner;
    public final float startScaleX;
    public final float startScaleY;
    public final float startTranslationX;
    public final float endTranslationX;
    public final float startTranslationY;
    public final float startX;
    public final float endX;
    /**
     * One Matrix instance is reused on every frame rather than allocated per update.
     */
    public final Matrix startMatrix;

    public FabTransformUpdateListener(AnimatedMatrixTarget animatedMatrixTarget, float startScaleX, float startScaleY, float startTranslationX, float endTranslationX, float startTranslationY, float startX, float endX, Matrix matrix) {
        this.owner = animatedMatrixTarget;
        this.startScaleX = startScaleX;
        this.startScaleY = startScaleY;
        this.startTranslationX = startTranslationX;
        this.endTranslationX = endTranslationX;
        this.startTranslationY = startTranslationY;
        this.startX = startX;
        this.endX = endX;
        this.startMatrix = matrix;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, and any other type fails this cast.
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        AnimatedMatrixTarget animatedMatrixTarget = this.owner;
        FloatingActionButton floatingActionButton = animatedMatrixTarget.view;
        // Alpha is computed by lerpInRange from the first two endpoints, the bounds 0.0 and 0.2,
        // and the current value.
        floatingActionButton.setAlpha(Interpolation.lerpInRange(this.startScaleX, this.startScaleY, 0.0f, 0.2f, floatValue));
        floatingActionButton.setScaleX(Interpolation.lerp(this.startTranslationX, this.endTranslationX, floatValue));
        floatingActionButton.setScaleY(Interpolation.lerp(this.startTranslationY, this.endTranslationX, floatValue));
        // Stored on the target before updateImageMatrix is called with the same interpolated
        // value.
        animatedMatrixTarget.imageMatrixScale = Interpolation.lerp(this.startX, this.endX, floatValue);
        float startX = this.startX;
        animatedMatrixTarget.updateImageMatrix(Interpolation.lerp(startX, this.endX, floatValue), this.startMatrix);
        floatingActionButton.setImageMatrix(this.startMatrix);
    }
}
