/*
 * Builds the outline of a rounded speech bubble whose small triangular tail sticks out on the left
 * or the right. createOutline converts the dp values to pixels with the given Density and reserves
 * an 8 dp strip for the tail on the pointing side. It then traces the body clockwise from the top
 * edge, using quarter arcs for the corners and three line segments for the tail, before closing
 * the path and wrapping it in a PathOutline. The tail is 16 dp tall and starts tailOffset dp below
 * the top.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.audiothek.ui.studio.feedback.components.MessageBubbleShape$PointingDirection;
import androidx.compose.ui.unit.Density;

public final class BubbleShape implements LayoutSizer {
    public final MessageBubbleShape$PointingDirection pointingDirection;
    public final androidx.compose.ui.unit.Dp cornerRadius;
    /**
     * Distance in dp from the top of the shape to the upper end of the tail; createOutline
     * multiplies it by the density.
     */
    public final float tailOffset;

    public BubbleShape(MessageBubbleShape$PointingDirection pointingDirection, androidx.compose.ui.unit.Dp cornerRadius, float tailOffset) {
        pointingDirection.getClass();
        this.pointingDirection = pointingDirection;
        this.cornerRadius = cornerRadius;
        this.tailOffset = tailOffset;
    }

    @Override
    public final ShapeOutline createOutline(long j, LayoutDirection layoutDirection, Density dp) {
        layoutDirection.getClass();
        dp.getClass();
        float radius = dp.toPx(this.cornerRadius.value);
        // density is the tail offset, density2 the tail height (16 dp) and density3 the tail width
        // (8 dp), all in pixels; with a density of 2 and tailOffset 10 they are 20, 32 and 16.
        float density = dp.getDensity() * this.tailOffset;
        float f = 16;
        float density2 = dp.getDensity() * f;
        float density3 = dp.getDensity() * 8;
        ComposePath bubblePath = ComposePaths.create();
        Path path = bubblePath.androidPath;
        switch (this.pointingDirection) {
            case LEFT:
                // The packed size holds the float bits of the width in its high 32 bits and those
                // of the height in its low 32 bits.
                float width = Float.intBitsToFloat((int) (j >> 32));
                float height = Float.intBitsToFloat((int) (4294967295L & j));
                // The body begins at x equal to the tail width, so the top edge starts one radius
                // further right, after the top-left corner.
                float f2 = density3 + radius;
                bubblePath.moveTo(f2, 0.0f);
                bubblePath.lineTo(width - radius, 0.0f);
                float f3 = 2 * radius;
                float f4 = width - f3;
                float f5 = 0.0f + f3;
                // arcBounds is created lazily and reused for every corner, so each corner must set
                // it right before arcTo reads it.
                RectF rectF = bubblePath.arcBounds;
                if (rectF == null) {
                    rectF = new RectF();
                    bubblePath.arcBounds = rectF;
                }
                rectF.set(f4, 0.0f, width, f5);
                RectF rectF2 = bubblePath.arcBounds;
                rectF2.getClass();
                // Arcs start at -90, 0, 90 and 180 degrees with a 90 degree sweep, going clockwise
                // through the top-right, bottom-right, bottom-left and top-left corners;
                // forceMoveTo false joins each arc to the current point with a line.
                path.arcTo(rectF2, -90.0f, 90.0f, false);
                bubblePath.lineTo(width, height - radius);
                float f6 = height - f3;
                RectF rectF3 = bubblePath.arcBounds;
                if (rectF3 == null) {
                    rectF3 = new RectF();
                    bubblePath.arcBounds = rectF3;
                }
                rectF3.set(f4, f6, width, height);
                RectF rectF4 = bubblePath.arcBounds;
                rectF4.getClass();
                path.arcTo(rectF4, 0.0f, 90.0f, false);
                bubblePath.lineTo(f2, height);
                float f7 = density3 + f3;
                RectF rectF5 = bubblePath.arcBounds;
                if (rectF5 == null) {
                    rectF5 = new RectF();
                    bubblePath.arcBounds = rectF5;
                }
                rectF5.set(density3, f6, f7, height);
                RectF rectF6 = bubblePath.arcBounds;
                rectF6.getClass();
                path.arcTo(rectF6, 90.0f, 90.0f, false);
                // Left tail: down the body edge to offset plus 16 dp, out to the tip at x = 0
                // halfway along the tail, then back to the edge at the offset; with the numbers
                // above the tip is at (0, 36).
                bubblePath.lineTo(density3, density + density2);
                bubblePath.lineTo(0.0f, (density2 / 2) + density);
                bubblePath.lineTo(density3, density);
                bubblePath.lineTo(density3, radius + 0.0f);
                RectF rectF7 = bubblePath.arcBounds;
                if (rectF7 == null) {
                    rectF7 = new RectF();
                    bubblePath.arcBounds = rectF7;
                }
                rectF7.set(density3, 0.0f, f7, f5);
                RectF rectF8 = bubblePath.arcBounds;
                rectF8.getClass();
                path.arcTo(rectF8, 180.0f, 90.0f, false);
                break;
            case RIGHT:
                // For a right tail the body ends 8 dp short of the full width, and only the tail
                // tip reaches the full width.
                float bodyRight = Float.intBitsToFloat((int) (j >> 32)) - density3;
                float bodyHeight = Float.intBitsToFloat((int) (4294967295L & j));
                float f8 = radius + 0.0f;
                bubblePath.moveTo(f8, 0.0f);
                bubblePath.lineTo(bodyRight - radius, 0.0f);
                float f9 = 2 * radius;
                float f10 = bodyRight - f9;
                float f11 = 0.0f + f9;
                RectF rectF9 = bubblePath.arcBounds;
                if (rectF9 == null) {
                    rectF9 = new RectF();
                    bubblePath.arcBounds = rectF9;
                }
                rectF9.set(f10, 0.0f, bodyRight, f11);
                RectF rectF10 = bubblePath.arcBounds;
                rectF10.getClass();
                path.arcTo(rectF10, -90.0f, 90.0f, false);
                // Right tail, drawn top-down: from the offset out to the tip at the full width,
                // then back to the body edge at offset plus 16 dp.
                bubblePath.lineTo(bodyRight, density);
                bubblePath.lineTo(Float.intBitsToFloat((int) (j >> 32)), (density2 / 2) + density);
                bubblePath.lineTo(bodyRight, density + density2);
                bubblePath.lineTo(bodyRight, bodyHeight - radius);
                float f12 = bodyHeight - f9;
                RectF rectF11 = bubblePath.arcBounds;
                if (rectF11 == null) {
                    rectF11 = new RectF();
                    bubblePath.arcBounds = rectF11;
                }
                rectF11.set(f10, f12, bodyRight, bodyHeight);
                RectF rectF12 = bubblePath.arcBounds;
                rectF12.getClass();
                path.arcTo(rectF12, 0.0f, 90.0f, false);
                bubblePath.lineTo(f8, bodyHeight);
                RectF rectF13 = bubblePath.arcBounds;
                if (rectF13 == null) {
                    rectF13 = new RectF();
                    bubblePath.arcBounds = rectF13;
                }
                rectF13.set(0.0f, f12, f11, bodyHeight);
                RectF rectF14 = bubblePath.arcBounds;
                rectF14.getClass();
                path.arcTo(rectF14, 90.0f, 90.0f, false);
                bubblePath.lineTo(0.0f, f8);
                RectF rectF15 = bubblePath.arcBounds;
                if (rectF15 == null) {
                    rectF15 = new RectF();
                    bubblePath.arcBounds = rectF15;
                }
                rectF15.set(0.0f, 0.0f, f11, f11);
                RectF rectF16 = bubblePath.arcBounds;
                rectF16.getClass();
                path.arcTo(rectF16, 180.0f, 90.0f, false);
                break;
            default:
                Unreachable.noWhenBranchMatched();
                return null;
        }
        bubblePath.close();
        return new PathOutline(bubblePath);
    }
}
