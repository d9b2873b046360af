/*
 * Draws the shadow of an arc shape as a radial gradient, using the paint, path and colour arrays
 * shared through ShadowPainter. With a negative sweep the colours run end to start across the
 * arc's bounds. Otherwise the arc's pie wedge is clipped out and the bounds grow outward by
 * orientation, so the shadow lies only outside the shape.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ShadowOperation extends MatrixPainter {
    public final ArcPathShape shape;

    public ShadowOperation(ArcPathShape shape) {
        this.shape = shape;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter buffers, int orientation, Canvas canvas) {
        boolean straightEdge;
        RectF tempRect = ArcPathShape.tempRect;
        RectF bounds = new RectF(this.shape.left, this.shape.top, this.shape.right, this.shape.bottom);

        Paint paint = (Paint) buffers.cornerPaint;
        if (this.shape.sweepAngle < 0.0f) {
            straightEdge = true;
        } else {
            straightEdge = false;
        }

        Path path = (Path) buffers.scratchPath;
        // These static arrays are shared across draws and rewritten here before each gradient is
        // built.
        int[] fill = ShadowPainter.cornerColors;
        if (straightEdge) {
            fill[0] = 0;
            fill[1] = buffers.endColor;
            fill[2] = buffers.middleColor;
            fill[3] = buffers.startColor;
        } else {
            path.rewind();
            path.moveTo(bounds.centerX(), bounds.centerY());
            path.arcTo(bounds, this.shape.startAngle, this.shape.sweepAngle);
            path.close();
            float expand = -orientation;
            // A negative inset grows the rectangle by orientation on each side, so a 100-wide arc
            // with orientation 10 becomes 120 wide.
            bounds.inset(expand, expand);
            fill[0] = 0;
            fill[1] = buffers.startColor;
            fill[2] = buffers.middleColor;
            fill[3] = buffers.endColor;
        }

        float extent = bounds.width();
        float endAlpha = extent / 2.0f;
        // A zero or negative radius returns before the shader or canvas is touched, so no save is
        // left unbalanced.
        if (endAlpha <= 0.0f) {
            return;
        }

        // For a bounds width of 100 (radius 50) and orientation 10, the second stop is 0.8 and the
        // third 0.9, halfway between it and 1.
        float startAlpha = 1.0f - (orientation / endAlpha);
        float[] stops = ShadowPainter.cornerPositions;
        stops[1] = startAlpha;
        stops[2] = (1.0f - startAlpha) / 2.0f + startAlpha;

        paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), endAlpha, fill, stops, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width squashes the circular gradient to the arc's aspect ratio.
        canvas.scale(1.0f, bounds.height() / bounds.width());

        if (!straightEdge) {
            // Clipping out the wedge keeps the shadow off the shape's own area before the arc is
            // painted.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, (Paint) buffers.transparentPaint);
        }

        canvas.drawArc(bounds, this.shape.startAngle, this.shape.sweepAngle, true, paint);
        canvas.restore();
    }
}
