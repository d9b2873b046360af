/*
 * Implements transition property access by forwarding each call to the View method of the same
 * name, without any reflection or extra logic. Several of these View methods, such as
 * setLeftTopRightBottom and the matrix transforms, are public only from API 29, so this adapter
 * suits devices at that level or newer.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionPropertyAdapter extends TransitionPropertyBase {
  @Override 
  public final float getAlpha(View view) {
    return view.getTransitionAlpha();
  }

  @Override 
  public final void setAlpha(View view, float alpha) {
    view.setTransitionAlpha(alpha);
  }

  @Override 
  public final void setAnimationMatrix(View view, Matrix matrix) {
    view.setAnimationMatrix(matrix);
  }

  @Override 
  public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
    view.setLeftTopRightBottom(left, top, right, bottom);
  }

  @Override 
  public final void setTransitionVisibility(View view, int visibility) {
    view.setTransitionVisibility(visibility);
  }

  @Override 
  public final void transformMatrixToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }

  @Override 
  public final void transformMatrixToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }
}
