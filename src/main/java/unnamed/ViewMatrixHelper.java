/*
 * Computes a view-to-window transform by shifting the view's on-screen matrix by the root view's
 * window location minus its screen location, then copying the result into resultMatrix. elevation
 * serves as scratch space for locations and needs at least two slots.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewMatrixHelper {
    public static final ViewMatrixHelper INSTANCE = new ViewMatrixHelper();

    public final void computeViewToWindowMatrix(View view, float[] resultMatrix, Matrix tempMatrix, int[] elevation) {
        tempMatrix.reset();

        view.transformMatrixToGlobal(tempMatrix);
        // Walk up to the root view.
        for (ViewParent p = view.getParent(); p instanceof View; p = view.getParent()) {
            view = (View) p;
        }

        view.getLocationOnScreen(elevation);
        final int x = elevation[0];
        final int y = elevation[1];
        view.getLocationInWindow(elevation);
        tempMatrix.postTranslate(elevation[0] - x, elevation[1] - y);
        MatrixUtils.copyValues(tempMatrix, resultMatrix);
    }
}
