/*
 * Computes where a descendant view sits in a CoordinatorLayout's coordinate space.
 * getDescendantMatrix builds the transform by recursing up through the ancestors, and
 * getDescendantRect maps the descendant's bounds through that transform and rounds the result back
 * to integers. Each thread reuses one Matrix and one RectF through two ThreadLocal caches.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorHelper {

    public static final ThreadLocal matrixCache = new ThreadLocal<>();

    public static void getDescendantRect(CoordinatorLayout parent, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        // A reused matrix must be reset, because getDescendantMatrix only adds to it and would
        // otherwise stack on the previous call's transform.
        Matrix matrix = (Matrix) matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            matrix.reset();
        }

        getDescendantMatrix(parent, descendant, matrix);
        RectF temp = (RectF) rectCache.get();
        if (temp == null) {
            temp = new RectF();
            rectCache.set(temp);
        }

        temp.set(out);
        matrix.mapRect(temp);
        // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest integer;
        // for example, 10.6 becomes 11 and 10.4 becomes 10.
        out.set((int) (temp.left + 0.5f), (int) (temp.top + 0.5f), (int) (temp.right + 0.5f), (int) (temp.bottom + 0.5f));
    }

    public static void getDescendantMatrix(CoordinatorLayout parent, View descendant, Matrix out) {
        ViewParent viewParent = descendant.getParent();
        // Ancestors below parent are handled first through recursion, and each one's scroll offset
        // is then undone before this view's left and top position and its own matrix are applied.
        if (viewParent instanceof View && viewParent != parent) {
            View v = (View) viewParent;
            getDescendantMatrix(parent, v, out);
            out.preTranslate(-v.getScrollX(), -v.getScrollY());
        }

        out.preTranslate(descendant.getLeft(), descendant.getTop());
        if (!descendant.getMatrix().isIdentity()) {
            out.preConcat(descendant.getMatrix());
        }

    }
    public static final ThreadLocal rectCache = new ThreadLocal<>();
}
