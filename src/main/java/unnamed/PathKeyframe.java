/*
 * Wraps a keyframe of PointF positions and precomputes the Path between its start and end points.
 * The constructor copies the source keyframe's values, interpolators and frame range into the
 * superclass, then builds the path from the source's pathStart and pathEnd control offsets.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

public final class PathKeyframe extends Keyframe {
   public final Keyframe source;
   public Path path;

   public PathKeyframe(LottieComposition composition, Keyframe source) {
      super(composition, source.startValue, source.endValue, source.interpolator,
            source.xInterpolator, source.yInterpolator, source.startFrame, source.endFrame);
      this.source = source;
      this.updatePath();
   }

   public final void updatePath() {
      Object end = this.endValue;
      Object start = this.startValue;
      boolean isStartEqualsEnd = false;
      // If a point is missing or start exactly equals end, path is not assigned, so it stays null
      // or keeps an earlier path.
      if (end != null && start != null) {
         PointF s = (PointF) start;
         PointF e = (PointF) end;
         isStartEqualsEnd = s.equals(e.x, e.y);
      }
      if (start != null) {
         end = this.endValue;
         if (end != null && !isStartEqualsEnd) {
            PointF sPt = (PointF) start;
            PointF ePt = (PointF) end;
            PointF controlPt1 = this.source.pathStart;
            PointF controlPt2 = this.source.pathEnd;
            Logger2 logger = LoggerHolder.LOGGER;
            Path newPath = new Path();
            newPath.moveTo(sPt.x, sPt.y);
            // A straight line is drawn unless both offsets exist and at least one is non-zero;
            // otherwise start (0,0), end (10,0), pathStart (2,3) and pathEnd (-2,3) give
            // cubicTo(2,3, 8,3, 10,0).
            if (controlPt1 == null || controlPt2 == null || controlPt1.length() == 0.0F && controlPt2.length() == 0.0F) {
               newPath.lineTo(ePt.x, ePt.y);
            } else {
               float cp1x = sPt.x + controlPt1.x;
               float cp1y = sPt.y + controlPt1.y;
               float cp2x = ePt.x + controlPt2.x;
               float cp2y = ePt.y + controlPt2.y;
               newPath.cubicTo(cp1x, cp1y, cp2x, cp2y, ePt.x, ePt.y);
            }
            this.path = newPath;
         }
      }
   }
}
