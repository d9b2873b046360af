/*
 * Holds one animation segment: start and end values, a start frame and an optional end frame, and
 * up to three interpolators, tied to a Composition. The progress getters turn frames into
 * fractions of the composition's frame range and cache the results, using Float.MIN_VALUE to mark
 * a value not yet computed. A keyframe built from a single value has no composition and always
 * reports progress from 0 to 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
  public Float endFrame;
  
  public Object endValue;
  
  /**
   * Float.MIN_VALUE means not computed; getEndProgress and getStartProgress fill these in on first
   * call.
   */
  public float cachedEndProgress = Float.MIN_VALUE;
  
  public float cachedStartProgress = Float.MIN_VALUE;
  
  public final Composition composition;
  
  public int cachedEndFrame = 784923401;
  
  public int cachedStartFrame = 784923401;
  
  public float cachedEndValue = -3987645.8F;
  
  public float cachedStartValue = -3987645.8F;
  
  public final Interpolator interpolator;
  
  public PointF pathEnd = null;
  
  public PointF pathStart = null;
  
  public final float startFrame;
  
  public final Object startValue;
  
  public final Interpolator xInterpolator;
  
  public final Interpolator yInterpolator;
  
  public Keyframe(Composition paramComposition, Object paramT1, Object paramT2, Interpolator paramInterpolator1, Interpolator paramInterpolator2, Interpolator paramInterpolator3, float paramFloat, Float paramFloat1) {
    this.composition = paramComposition;
    this.startValue = paramT1;
    this.endValue = paramT2;
    this.interpolator = paramInterpolator1;
    this.xInterpolator = paramInterpolator2;
    this.yInterpolator = paramInterpolator3;
    this.startFrame = paramFloat;
    this.endFrame = paramFloat1;
  }
  
  /**
   * For keyframes with separate x and y interpolators; the common interpolator and the end frame
   * are left null.
   */
  public Keyframe(Composition paramComposition, Object paramT1, Object paramT2, Interpolator paramInterpolator2, Interpolator paramInterpolator3, float paramFloat) {
    this.composition = paramComposition;
    this.startValue = paramT1;
    this.endValue = paramT2;
    this.interpolator = null;
    this.xInterpolator = paramInterpolator2;
    this.yInterpolator = paramInterpolator3;
    this.startFrame = paramFloat;
    this.endFrame = null;
  }
  
  public Keyframe(Composition paramComposition, Object paramT1, Object paramT2, Interpolator paramInterpolator, float paramFloat, Float paramFloat1) {
    this.composition = paramComposition;
    this.startValue = paramT1;
    this.endValue = paramT2;
    this.interpolator = paramInterpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = paramFloat;
    this.endFrame = paramFloat1;
  }
  
  /**
   * Static keyframe: the same value at both ends, frames spanning the whole float range, and no
   * composition.
   */
  public Keyframe(Object paramT) {
    this.composition = null;
    this.startValue = paramT;
    this.endValue = paramT;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.valueOf(Float.MAX_VALUE);
  }
  
  public final float getEndProgress() {
    Composition composition = this.composition;
    if (composition == null)
      return 1.0F; 
    float f1 = this.cachedEndProgress;
    float f2 = f1;
    if (f1 == Float.MIN_VALUE) {
      if (this.endFrame == null) {
        // A null end frame means the keyframe runs to the end, so it reports 1.
        f2 = 1.0F;
        this.cachedEndProgress = 1.0F;
      } else {
        // End progress is the start progress plus this segment's length as a fraction of the
        // composition; e.g. composition frames 0 to 100, startFrame 20 and endFrame 50 give 0.2 +
        // 30/100 = 0.5.
        f2 = getStartProgress() + (this.endFrame.floatValue() - this.startFrame) / (composition.endFrame - composition.startFrame);
        this.cachedEndProgress = f2;
      } 
    } 
    return f2;
  }
  
  public final float getStartProgress() {
    Composition composition = this.composition;
    if (composition == null)
      return 0.0F; 
    float f1 = this.cachedStartProgress;
    float f2 = f1;
    if (f1 == Float.MIN_VALUE) {
      f2 = composition.startFrame;
      // The fraction of the composition's range that lies before this keyframe; e.g. frames 10 to
      // 110 with startFrame 35 give 25/100 = 0.25.
      f2 = (this.startFrame - f2) / (composition.endFrame - f2);
      this.cachedStartProgress = f2;
    } 
    return f2;
  }
  
  public final boolean hasNoInterpolators() {
    // True only when none of the three interpolators is set.
    return (this.interpolator == null && this.xInterpolator == null && this.yInterpolator == null);
  }
  
  @Override
  public final String toString() {
    return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
  }
}
