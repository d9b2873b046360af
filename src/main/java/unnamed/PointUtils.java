/*
 * Static helpers for PointF addition, clamping, interpolation and floor modulus, plus a step that
 * adds a matching path entry to a result list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PointUtils {

    /**
     * A single mutable PointF held in a static field, shared by every caller of this class.
     */
    public static final PointF TMP = new PointF();

    /**
     * Returns a new PointF and leaves both inputs untouched.
     */
    public static PointF add(PointF a, PointF b) {
        return new PointF(a.x + b.x, a.y + b.y);
    }

    /**
     * Applies max after min. If min exceeds max, the result is min: clamp(5, 4, 2) gives 4. In the
     * normal case, clamp(5, 0, 3) gives 3.
     */
    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Acts only when currentPath matches content's name at this depth. It builds an ElementPath
     * from currentElement with that name added to its parts, builds another from that one with
     * target set to content, and appends the second to path.
     */
    public static void collectPath(ElementPath currentPath, int depth, ArrayList path, ElementPath currentElement, PathElement content) {
        if (currentPath.matches(depth, content.getName())) {
            String name = content.getName();
            ElementPath extended = new ElementPath(currentElement);
            extended.parts.add(name);
            ElementPath resolved = new ElementPath(extended);
            resolved.target = content;
            path.add(resolved);
        }
    }

    public static float lerp(float a, float b, float progress) {
        return StringBuilderFactory.interpolate(b, a, progress, a);
    }

    /**
     * Truncates both floats toward zero first, so -7.9 becomes -7, and then takes the floor
     * modulus. For x=-7 and y=3, truncated is -2, the signs differ and the remainder is non-zero,
     * so the quotient becomes -3 and the result is -7 + 9 = 2. A y that truncates to 0 throws
     * ArithmeticException.
     */
    public static int floorModInt(float x, float y) {
        int intX = (int) x;
        int intY = (int) y;
        int truncated = intX / intY;
        boolean isResultNegative = (intX ^ intY) < 0;
        boolean hasRemainder = intX % intY != 0;
        return intX - ((isResultNegative && hasRemainder) ? truncated - 1 : truncated) * intY;
    }
}
