/*
 * Declares nested-scroll callbacks: whether to start, acceptance, the pre-scroll and scroll steps
 * with consumed and unconsumed distances, and the stop. Each callback carries an int type.
 */
package unnamed;

import android.view.View;

public interface NestedScrollCallbacks {
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type);

    public boolean onStartNestedScroll(View child, View target, int axis, int type);

    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    public void onStopNestedScroll(int type, View target);

    public void onNestedScrollAccepted(View child, View target, int axis, int type);
}
