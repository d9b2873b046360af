package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * Morphs one shape into another by interpolating every point between a keyframe's start and end
 * shapes. Results are written into shared state instead of new objects.
 */
public final class PathMorphEvaluator extends PathKeyframeBase {

    // Reused across evaluate calls.
    public final ShapeData morphState = new ShapeData();
    /**
     * Every call returns this same instance, so a caller that keeps it will see it overwritten by
     * the next evaluation.
     */
    public final Path path;

    public PathMorphEvaluator(List keyframes) {
        super(keyframes);
        path = new Path();
    }

    /**
     * Interpolates the start point and the per-curve control points between the two shapes
     * of a keyframe and writes the result into the reused {@link #path}.
     *
     * Mismatched curve counts are logged via {@link WarningLogger} and only the shorter count
     * is interpolated. A curve whose first control point equals the previous point and whose
     * second control point equals its vertex is drawn as a straight line instead of a cubic.
     *
     * The path is closed if either shape is closed. The same {@link Path} instance is
     * returned on every call.
     */
    @Override
    public final Object evaluate(Keyframe keyframe, float progress) {
        ShapeData shape = (ShapeData) keyframe.startValue;
        ShapeData shape2 = (ShapeData) keyframe.endValue;

        ArrayList curves = morphState.curves;
        if (morphState.startPoint == null) {
            morphState.startPoint = new PointF();
        }
        // The result is closed whenever either end shape is closed, so a morph between an open and
        // a closed shape stays closed for the whole transition.
        morphState.closed = shape.closed || shape2.closed;

        if (shape.curves.size() != shape2.curves.size()) {
            WarningLogger.warning("Curves must have the same number of control points. Shape 1: " + shape.curves.size() + "\tShape 2: " + shape2.curves.size());
        }

        // Only the shorter curve list is morphed. With 5 and 7 curves, 5 are interpolated and the
        // extra 2 are dropped.
        int numCurves = Math.min(shape.curves.size(), shape2.curves.size());
        // The reused list is resized to exactly numCurves, so the loop below can index both shapes
        // by its size without going out of bounds.
        if (curves.size() < numCurves) {
            for (int m = curves.size(); m < numCurves; m++) {
                curves.add(new CubicSegment());
            }
        } else if (curves.size() > numCurves) {
            // The loop variable only counts; each pass removes the current last element.
            for (int m2 = curves.size() - 1; m2 >= numCurves; m2--) {
                curves.remove(curves.size() - 1);
            }
        }

        PointF startPoint = shape.startPoint;
        PointF startPoint2 = shape2.startPoint;
        float interpolatedX = MathUtils.lerp(startPoint.x, startPoint2.x, progress);
        float interpolatedY = MathUtils.lerp(startPoint.y, startPoint2.y, progress);

        PointF startPoint3 = morphState.startPoint;
        if (startPoint3 == null) {
            startPoint3 = new PointF();
            morphState.startPoint = startPoint3;
        }
        startPoint3.set(interpolatedX, interpolatedY);

        for (int i = curves.size() - 1; i >= 0; i--) {
            CubicSegment curve = (CubicSegment) shape.curves.get(i);
            CubicSegment curve2 = (CubicSegment) shape2.curves.get(i);
            PointF startA = curve.controlPoint1;
            PointF startB = curve.controlPoint2;
            PointF startC = curve.vertex;
            PointF endA = curve2.controlPoint1;
            PointF endB = curve2.controlPoint2;
            PointF endC = curve2.vertex;

            ((CubicSegment) curves.get(i)).controlPoint1.set(MathUtils.lerp(startA.x, endA.x, progress), MathUtils.lerp(startA.y, endA.y, progress));
            ((CubicSegment) curves.get(i)).controlPoint2.set(MathUtils.lerp(startB.x, endB.x, progress), MathUtils.lerp(startB.y, endB.y, progress));
            ((CubicSegment) curves.get(i)).vertex.set(MathUtils.lerp(startC.x, endC.x, progress), MathUtils.lerp(startC.y, endC.y, progress));
        }

        Path path = this.path;
        path.reset();

        PointF moveTo = morphState.startPoint;
        path.moveTo(moveTo.x, moveTo.y);

        // MathUtils.tempPoint is shared scratch space, and whatever it held before is discarded
        // here.
        PointF previousPoint = MathUtils.tempPoint;
        previousPoint.set(moveTo.x, moveTo.y);

        for (int i2 = 0; i2 < curves.size(); i2++) {
            CubicSegment curve3 = (CubicSegment) curves.get(i2);
            PointF pointA = curve3.controlPoint1;
            PointF pointB = curve3.controlPoint2;
            PointF pointC = curve3.vertex;

            // A cubic whose control points sit on its own endpoints is just a straight segment, so
            // it is emitted as lineTo. PointF.equals compares floats exactly.
            if (pointA.equals(previousPoint) && pointB.equals(pointC)) {
                path.lineTo(pointC.x, pointC.y);
            } else {
                path.cubicTo(pointA.x, pointA.y, pointB.x, pointB.y, pointC.x, pointC.y);
            }
            // The next segment's straight-line test compares against the end of this segment.
            previousPoint.set(pointC.x, pointC.y);
        }

        if (morphState.closed) {
            path.close();
        }

        return path;
    }
}
