/*
 * Android drag shadow that draws Compose content. The shadow metrics are converted from a packed
 * size through the density object. Drawing points a fresh DrawingScope's context at the platform
 * canvas for the length of one callback and then restores that context. The same density serves
 * both the drawing and the pixel rounding of the metrics.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.Density;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final ScreenDensity densityProvider;
    /**
     * Two float bit patterns packed into one long: width in the high 32 bits, height in the low 32
     * bits.
     */
    public final long size;
    public final DrawCallback drawContent;

    public ComposeDragShadowBuilder(ScreenDensity density, long size2, DrawCallback drawCallback) {
        this.densityProvider = density;
        this.size = size2;
        this.drawContent = drawCallback;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawingScope drawScope = new DrawingScope();
        // The shadow is always drawn left-to-right, whatever the source view's layout direction
        // is.
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        Canvas canvas2 = CanvasHelper.EMPTY_CANVAS;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.canvas = canvas;
        DrawingContext drawContext = drawScope.drawContext;
        // The context's own density, direction, canvas and size are saved before being
        // overwritten, so they can be put back after the callback.
        Density densityProvider = drawContext.density;
        LayoutDirection layoutDirection2 = drawContext.layoutDirection;
        ComposeCanvas composeCanvas = drawContext.canvas;
        long j = drawContext.size;
        drawContext.density = this.densityProvider;
        drawContext.layoutDirection = layoutDirection;
        drawContext.canvas = canvasWrapper;
        drawContext.size = this.size;
        canvasWrapper.begin();
        this.drawContent.invoke(drawScope);
        canvasWrapper.end();
        // Restoring all four saved values leaves the scope's context as it was before drawing.
        drawContext.density = densityProvider;
        drawContext.layoutDirection = layoutDirection2;
        drawContext.canvas = composeCanvas;
        drawContext.size = j;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point point2) {
        long j = this.size;
        float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
        ScreenDensity density = this.densityProvider;
        // Each dimension is divided by the density before roundToPx, so a width of 300f at density
        // 2 is passed as 150f.
        point.set(density.roundToPx(intBitsToFloat / density.getDensity()),
                density.roundToPx(Float.intBitsToFloat((int) (j & 4294967295L)) / density.getDensity()));
        // The touch point is the centre of the shadow, found by integer halving, so a shadow 301
        // px wide gets x = 150.
        point2.set(point.x / 2, point.y / 2);
    }
}
