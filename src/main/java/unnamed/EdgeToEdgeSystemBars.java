/*
 * Switches a window to edge-to-edge: content draws behind the system bars, both bars become
 * transparent, and navigation bar contrast stays enforced. A controller chosen by API level then
 * receives the inverted light-bar flags. Before that, the view's direct children are scanned up to
 * the first one tagged with a four-element list whose first item is a MotionState.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeSystemBars extends SystemBarsStyle {
    @Override
    public void applyStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean lightStatusBars, boolean lightNavigationBars) {
        // Each getClass() call throws NullPointerException on a null argument before the window is
        // touched.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        WindowHelpers.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        int i = 0;
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            while (i < viewGroup.getChildCount()) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt != null) {
                    Object tag = childAt.getTag();
                    if ((tag instanceof List) && ((List) tag).size() == 4) {
                        if (((List) tag).get(0) instanceof MotionState) {
                            // Walks the tagged entries without applying anything to them.
                            for (Object entry : (Iterable) tag) {
                            }
                            break;
                        }
                    }
                    i++;
                } else {
                    // A null child at an index below getChildCount() ends the method with
                    // IndexOutOfBoundsException, before any controller is built.
                    throw new IndexOutOfBoundsException();
                }
            }
        }
        window.setNavigationBarContrastEnforced(true);
        SingleValueHolder viewHolder = new SingleValueHolder(view);
        // API 35 and up, 30 to 34, 26 to 29, and anything older each get their own controller
        // class, all over the same window and view holder.
        AppUtils controller = Build.VERSION.SDK_INT >= 35 ? new WindowControllerApi35(window, viewHolder) : Build.VERSION.SDK_INT >= 30 ? new WindowControllerApi30(window, viewHolder) : Build.VERSION.SDK_INT >= 26 ? new WindowControllerApi26(window, viewHolder) : new WindowControllerLegacy(window, viewHolder);
        // Both flags are inverted: true ^ x equals !x, so light status and navigation bars pass
        // false.
        controller.setActive(!lightStatusBars);
        controller.onVisibilityChanged(true ^ lightNavigationBars);
    }
}
