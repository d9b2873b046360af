/*
 * Holds one path command letter with its float parameters. It also draws an elliptical arc, given
 * by its endpoints, radii, rotation and large-arc and sweep flags, as cubic Bezier curves on an
 * android Path. The arc is solved in a rotated, radius-scaled frame where the ellipse becomes a
 * unit circle, then split into segments of at most π/4 each.
 */
package unnamed;

import android.graphics.Path;
import android.util.Log;

public final class PathCommand {
	public char type;
	public final float[] params;

	public PathCommand(PathCommand other) {
		this.type = other.type;
		float[] params = other.params;
		this.params = ArrayCopies.copyOf(params, params.length);
	}

	// Approximates an elliptical arc with cubic Bezier segments.
	public static void arcToBezier(Path path, float startX, float startY, float endX, float endY, float radiusX, float radiusY, float rotation, boolean largeArc, boolean sweep) {
		double rotationRad = Math.toRadians(rotation);
		double cos = Math.cos(rotationRad);
		double sin = Math.sin(rotationRad);
		double currentX = startX;
		double currentY = startY;
		double rx = radiusX;
		// Rotating by the negative rotation and dividing by each radius places both endpoints in
		// the unit-circle frame.
		double startPrimeX = (currentY * sin + currentX * cos) / rx;
		double ry = radiusY;
		double startPrimeY = (currentY * cos + -startX * sin) / ry;
		double toY = endY;
		double endPrimeX = (toY * sin + endX * cos) / rx;
		double endPrimeY = (toY * cos + -endX * sin) / ry;
		double deltaX = startPrimeX - endPrimeX;
		double deltaY = startPrimeY - endPrimeY;
		double midX = (startPrimeX + endPrimeX) / 2.0;
		double midY = (startPrimeY + endPrimeY) / 2.0;
		double distanceSq = deltaY * deltaY + deltaX * deltaX;
		// Identical endpoints define no arc, so nothing is drawn.
		if (distanceSq == 0.0) {
			Log.w("PathParser", " Points are coincident");
			return;
		}
		// The center lies sqrt(1 - d²/4) from the chord midpoint. A negative factor means the
		// endpoints are more than 2 apart, so no unit circle passes through both.
		double factorSq = 1.0 / distanceSq - 0.25;
		if (factorSq < 0.0) {
			Log.w("PathParser", "Points are too far apart " + distanceSq);
			// Radii too small to connect the points: scale them up and retry.
			float scale = (float) (Math.sqrt(distanceSq) / 1.99999);
			// Example: d² = 9 gives scale 3/1.99999 ≈ 1.5, so the retry sees the endpoints just
			// under 2 apart.
			arcToBezier(path, startX, startY, endX, endY, radiusX * scale, scale * radiusY, rotation, largeArc, sweep);
			return;
		}
		double factor = Math.sqrt(factorSq);
		double offsetX = factor * deltaX;
		double offsetY = factor * deltaY;
		double centerX;
		double centerY;
		// Two centers are possible, one on each side of the chord; the two flags select between
		// them.
		if (largeArc == sweep) {
			centerX = midX - offsetY;
			centerY = midY + offsetX;
		} else {
			centerX = midX + offsetY;
			centerY = midY - offsetX;
		}
		double startAngle = Math.atan2(startPrimeY - centerY, startPrimeX - centerX);
		double sweepAngle = Math.atan2(endPrimeY - centerY, endPrimeX - centerX) - startAngle;
		// Adding or subtracting 2π makes the sign of the sweep match the sweep flag; for example,
		// -π/2 with sweep true becomes 3π/2.
		if (sweep != (sweepAngle >= 0.0)) {
			if (sweepAngle > 0.0) {
				sweepAngle -= 6.283185307179586;
			} else {
				sweepAngle += 6.283185307179586;
			}
		}
		// Undoes the radius scaling and the rotation to place the center back in path coordinates.
		double scaledCenterX = centerX * rx;
		double scaledCenterY = centerY * ry;
		double arcCenterX = scaledCenterX * cos - scaledCenterY * sin;
		double arcCenterY = scaledCenterY * cos + scaledCenterX * sin;
		// A sweep of π gives ceil(4) = 4 segments, each covering π/4.
		int segments = (int) Math.ceil(Math.abs(sweepAngle * 4.0 / 3.141592653589793));
		double cosRotation = Math.cos(rotationRad);
		double sinRotation = Math.sin(rotationRad);
		double cosStart = Math.cos(startAngle);
		double sinStart = Math.sin(startAngle);
		double negRx = -rx;
		double negRxCos = negRx * cosRotation;
		double rySin = ry * sinRotation;
		// derivX and derivY are the ellipse's derivative with respect to angle at the segment's
		// start point.
		double derivX = negRxCos * sinStart - rySin * cosStart;
		double negRxSin = negRx * sinRotation;
		double ryCos = ry * cosRotation;
		double segmentAngle = sweepAngle / segments;
		double derivY = cosStart * ryCos + sinStart * negRxSin;
		int segment = 0;
		while (segment < segments) {
			double angle = startAngle + segmentAngle;
			double sinAngle = Math.sin(angle);
			double cosAngle = Math.cos(angle);
			double pointX = rx * cosRotation * cosAngle + arcCenterX - rySin * sinAngle;
			double pointY = ryCos * sinAngle + (rx * sinRotation * cosAngle + arcCenterY);
			double nextDerivX = negRxCos * sinAngle - rySin * cosAngle;
			double nextDerivY = cosAngle * ryCos + sinAngle * negRxSin;
			double delta = angle - startAngle;
			double tan = Math.tan(delta / 2.0);
			double sinDelta = Math.sin(delta);
			// alpha scales the two end derivatives into control-point offsets, so the cubic
			// follows the arc over delta.
			double alpha = (Math.sqrt(tan * 3.0 * tan + 4.0) - 1.0) * sinDelta / 3.0;
			path.rLineTo(0.0F, 0.0F);
			path.cubicTo((float) (derivX * alpha + currentX), (float) (derivY * alpha + currentY), (float) (pointX - alpha * nextDerivX), (float) (pointY - alpha * nextDerivY), (float) pointX, (float) pointY);
			segment++;
			// The end point and its derivative become the start of the next segment.
			currentY = pointY;
			startAngle = angle;
			derivY = nextDerivY;
			currentX = pointX;
			derivX = nextDerivX;
		}
	}

	public PathCommand(char type, float[] params) {
		this.type = type;
		this.params = params;
	}
}
