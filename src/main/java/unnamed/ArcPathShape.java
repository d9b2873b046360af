/*
 * Appends an arc to a Path whose coordinates are in the space of a given matrix. appendToPath maps
 * the path back through the inverse matrix, adds an arc of the fixed bounds using the current
 * startAngle and sweepAngle, then maps the path forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathShape extends PathOperation {
    public static final RectF tempRect = new RectF();

    public final float left;
    public final float right;
    public final float bottom;
    public final float top;

    public float startAngle;
    public float sweepAngle;

    public ArcPathShape(float left, float top, float right, float bottom){
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public final void appendToPath(Matrix matrix, Path path) {

        // Bring the path into local space
        Matrix inverse = this.tempMatrix;
        matrix.invert(inverse);
        path.transform(inverse);

        tempRect.set(
            this.left,
            this.top,
            this.right,
            this.bottom
        );

        // With forceMoveTo false, a line joins the path's last point to the start of the arc.
        path.arcTo(tempRect, startAngle, sweepAngle, false);

        // Transform the path back with the original matrix
        path.transform(matrix);
    }
}
