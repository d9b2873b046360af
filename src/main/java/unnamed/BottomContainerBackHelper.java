/*
 * Shrinks a bottom-anchored view as back progress grows and animates it back to full size.
 * applyBackProgress scales the view toward its bottom edge by at most fixed pixel distances read
 * from resources, and counter-scales its children vertically. createRestoreAnimator returns scale
 * X and Y, and each child's vertical scale, to 1 together.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.R;

public final class BottomContainerBackHelper extends BackAnimationHelper {
  public final float maxScaleXDistance;
  public final float maxScaleYDistance;

  public BottomContainerBackHelper(View view) {
    super(view);
    Resources resources = view.getResources();
    // Both values are pixel distances from Material dimensions. Dividing them by the view's size
    // gives the largest fractional scale reduction.
    maxScaleXDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_x_distance);
    maxScaleYDistance =
        resources.getDimension(R.dimen.m3_back_progress_bottom_container_max_scale_y_distance);
  }

  public final AnimatorSet createRestoreAnimator() {
    AnimatorSet animatorSet = new AnimatorSet();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(view, View.SCALE_X, 1F),
        ObjectAnimator.ofFloat(view, View.SCALE_Y, 1F));

    // Reset the children's vertical scale as well.
    if (view instanceof ViewGroup) {
      ViewGroup viewGroup = (ViewGroup) view;
      for (int i = 0; i < viewGroup.getChildCount(); i++) {
        animatorSet.playTogether(ObjectAnimator.ofFloat(viewGroup.getChildAt(i), View.SCALE_Y, 1F));
      }
    }
    animatorSet.setInterpolator(new BackEaseInterpolatorFactor((byte) 1));
    return animatorSet;
  }

  public final void applyBackProgress(float progress) {
    float interpolatedProgress = interpolator.getInterpolation(progress);
    float width = view.getWidth();
    float height = view.getHeight();
    if (width <= 0 || height <= 0) {
      // View has no size, so return early.
      return;
    }
    // Turns a pixel distance into a fraction of the size. A 400 px wide view with a 40 px maximum
    // gives 0.1, so scaleX moves from 1 toward 0.9 as the interpolated progress nears 1.
    float scaleXIndex = maxScaleXDistance / width;
    float scaleYIndex = maxScaleYDistance / height;
    float scaleX =
        1
            - LerpUtils.lerp(0, scaleXIndex, interpolatedProgress);
    float scaleY =
        1
            - LerpUtils.lerp(0, scaleYIndex, interpolatedProgress);
    if (Float.isNaN(scaleX) || Float.isNaN(scaleY)) {
      // Ignore this update.
      return;
    }
    view.setScaleX(scaleX);
    // With the pivot at the bottom edge, the bottom of the view stays in place while the view
    // shrinks upward.
    view.setPivotY(height);
    view.setScaleY(scaleY);
    if (!(view instanceof ViewGroup)) {
      return;
    }
    ViewGroup viewGroup = (ViewGroup) view;
    for (int i = 0; i < viewGroup.getChildCount(); i++) {
      View childView = viewGroup.getChildAt(i);
      // Pivot at the parent's top edge; the children's overall vertical scale then matches scaleX.
      childView.setPivotY(-childView.getTop());
      // A zero scaleY would divide by zero, so in that case the child keeps a scale of 1.
      childView.setScaleY(scaleY == 0F ? 1F : scaleX / scaleY);
    }
  }
}
