/*
 * Holds a path shape as a start point, a closed flag and a list of curves.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF startPoint;
    public boolean closed;
    public final ArrayList curves;

    public ShapeData(PointF initialPoint, boolean closed, List curves) {
        this.startPoint = initialPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not affect this shape.
        this.curves = new ArrayList(curves);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.curves.size());
        // There is no separator before closed, so three curves on a closed shape print as
        // ShapeData{numCurves=3closed=true}.
        return "ShapeData{numCurves=" + sb + "closed=" + this.closed + "}";
    }

    /**
     * Leaves startPoint null and closed false, with an empty curve list.
     */
    public ShapeData() {
        this.curves = new ArrayList();
    }
}
