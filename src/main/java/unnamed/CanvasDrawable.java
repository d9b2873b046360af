/*
 * Adds to ShapeContent a draw call taking a Canvas, Matrix and alpha, and a bounds call taking a
 * Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends ShapeContent {
    void draw(Canvas canvas, Matrix transform, int alpha);

    void transformBounds(RectF bounds, Matrix transform, boolean isBevel);
}
