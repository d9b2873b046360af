/*
 * Abstract base for progress-indicator drawers. Subclasses implement track, indicator and wave
 * drawing using the shared spec, the progress and track paths, and a reusable matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;

import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;

public abstract class IndicatorDrawer {

  public final IndicatorSpec spec;

  public final Path progressPath = new Path();
  public final Path trackPath = new Path();

  public final Matrix matrix;

  /**
   * Bound to progressPath at construction. After that path is rebuilt, call setPath again before
   * measuring, because Android leaves measuring a path changed after association undefined.
   */
  public final PathMeasure pathMeasure = new PathMeasure(progressPath, false);

  public IndicatorDrawer(IndicatorSpec spec) {
    this.spec = spec;
    this.matrix = new Matrix();

  }

  public abstract void reset();

  public abstract void drawTrack(
      Canvas canvas, Rect bounds, float totalTrackWidth, boolean useStartCap, boolean useEndCap);
  public abstract void drawIndicator(
      Canvas canvas, Paint paint, IndicatorSegment indicatorSegment, int totalTrackWidth);

  public void drawDecoration(Canvas canvas, int drawableState, int level, Paint paint) {
  }

  public int getDefaultIndex() {
    return -1;
  }
  public abstract void drawWave(Canvas canvas, Paint paint, float segmentOffset,
                                   float segmentLength, int color,
                                   int amplitudeFraction, int fullLength);

  public int getSize() {
    // Casts spec to LinearProgressIndicatorSpec, so a spec of any other type throws
    // ClassCastException.
    return ((LinearProgressIndicatorSpec) spec).l * 2 + ((LinearProgressIndicatorSpec) spec).a;
  }

  public static float angleDegrees(float[] vec) {
    // Takes atan2 of y then x, so {0, 1} gives 90 and {-1, 0} gives 180.
    return (float) Math.toDegrees(Math.atan2(vec[1], vec[0]));
  }
}
