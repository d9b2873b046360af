/*
 * Paints a shadow gradient as a rectangle laid along the segment from a start point to the end
 * point held in a PathLine, turned to that segment's angle. draw copies the caller's matrix into
 * the inherited matrix, translates it to the start and rotates it by angleDegrees. It then fills
 * the rectangle with the drawer's three colors and positions under that transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class AngledGradientOp extends MatrixPainter {
    public final PathLine gradient;
    public final float startX;
    public final float startY;

    public AngledGradientOp(PathLine gradient, float startX, float startY) {
        this.gradient = gradient;
        this.startX = startX;
        this.startY = startY;
    }

    /**
     * The rectangle spans the segment's length horizontally and canvasHeight vertically, ending at
     * local y 0. The gradient therefore runs across the height, not along the segment.
     */
    @Override // unnamed.MatrixPainter
    public void draw(Matrix matrix, EdgeShadowDrawer drawer, int canvasHeight, Canvas canvas) {
        PathLine pathLine = this.gradient;
        // This is the segment length used as the rectangle width. For example, start (0,0) and
        // point (3,4) give 5.
        float hypot = (float) Math.hypot(pathLine.pointY - this.startY, pathLine.pointX - this.startX);
        RectF rect = new RectF(0, 0, hypot, 0.0f);
        Matrix matrix2 = this.matrix;
        matrix2.set(matrix);
        matrix2.preTranslate(this.startX, this.startY);
        matrix2.preRotate(angleDegrees());
        // Growing the bottom by canvasHeight and then shifting up by the same amount places the
        // rectangle from y -canvasHeight to 0.
        rect.bottom += canvasHeight;
        rect.offset(0.0f, -canvasHeight);
        // The static color array is overwritten on each draw, so the colors always come from the
        // drawer passed to this call.
        int[] colors = EdgeShadowDrawer.EDGE_COLORS;
        colors[0] = drawer.outerColor;
        colors[1] = drawer.middleColor;
        colors[2] = drawer.innerColor;
        ((Paint) drawer.paint).setShader(new LinearGradient(rect.left, rect.top, rect.left, rect.bottom, colors, EdgeShadowDrawer.EDGE_POSITIONS, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated matrix from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.concat(matrix2);
        canvas.drawRect(rect, (Paint) drawer.paint);
        canvas.restore();
    }

    public final float angleDegrees() {
        PathLine pathLine = this.gradient;
        // This uses atan of dy over dx, giving an angle between -90 and 90 degrees. For example, a
        // delta of (3,4) gives about 53.13 degrees.
        return (float) Math.toDegrees(Math.atan((pathLine.pointY - this.startY) / (pathLine.pointX - this.startX)));
    }
}
