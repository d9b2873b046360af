/*
 * Base for painters that draw on a Canvas with a given Matrix; each instance owns a matrix, and
 * all share IDENTITY.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public abstract class MatrixPainter {
    public static final Matrix IDENTITY = new Matrix();
    public final Matrix matrix;

    public MatrixPainter() {
        Matrix matrix = new Matrix();
        this.matrix = matrix;
    }

    public abstract void draw(Matrix matrix, PaintParams paintParams, int i, Canvas canvas);
}
