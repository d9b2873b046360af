/*
 * Drives a view's animation matrix from a private copy of matrix values. translateX and translateY
 * can be changed, and apply writes them into the copy and hands the resulting Matrix to the view.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;

public final class ViewMatrixUpdater {
    public final View view;
    public final float[] values;
    public final Matrix matrix = new Matrix();
    public float translateX;
    public float translateY;

    public ViewMatrixUpdater(View view, float[] values) {
        this.view = view;
        // Cloned so that apply never writes into the caller's array; the array must hold the nine
        // entries that Matrix.setValues reads.
        this.values = values.clone();

        translateX = this.values[Matrix.MTRANS_X];
        translateY = this.values[Matrix.MTRANS_Y];

        apply();
    }

    public final void apply() {
        ViewMatrixUpdater viewMatrixUpdater = this;
        viewMatrixUpdater.values[Matrix.MTRANS_X] = viewMatrixUpdater.translateX;
        viewMatrixUpdater.values[Matrix.MTRANS_Y] = viewMatrixUpdater.translateY;

        viewMatrixUpdater.matrix.setValues(viewMatrixUpdater.values);
        ViewTransformUtils.INSTANCE.setAnimationMatrix(viewMatrixUpdater.view, viewMatrixUpdater.matrix);
    }
}
