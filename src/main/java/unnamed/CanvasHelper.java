/*
 * Wraps a new Android Canvas that draws into the bitmap converted from an AndroidImageBitmap, and
 * unwraps that Canvas from a DrawCanvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasHelper {
    public static final Canvas EMPTY_CANVAS = new Canvas();
    public static final AndroidCanvas toCanvasHolder(AndroidImageBitmap originalSize) {
        final AndroidCanvas canvasHolder = new AndroidCanvas();
        canvasHolder.internalCanvas = new Canvas(BitmapConverters.toBitmap(originalSize));
        return canvasHolder;
    }

    public static final Canvas getCanvas(DrawCanvas colorSpace) {
        // The DrawCanvas must be an AndroidCanvas; any other kind throws ClassCastException.
        return ((AndroidCanvas)colorSpace).internalCanvas;
    }
}
