/*
 * Builds a qac insets object from the view's root window insets. Its impl then runs
 * setRootWindowInsets, applyToView, removeFromView and reset against the root view, in that order,
 * before the object is returned.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public abstract class ViewInsets {
    public static qac computeRootInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        // When the view reports no root window insets, which is the case while it is detached,
        // null is returned.
        if (rootWindowInsets == null) {
            return null;
        }
        qac windowInsetsCompat = qac.h(null, rootWindowInsets);
        WindowInsetsImpl windowInsetsCompatImpl = windowInsetsCompat.a;
        windowInsetsCompatImpl.setRootWindowInsets(windowInsetsCompat);
        View rootView = view.getRootView();
        windowInsetsCompatImpl.applyToView(rootView);
        windowInsetsCompatImpl.removeFromView(rootView);
        windowInsetsCompatImpl.reset();
        return windowInsetsCompat;
    }
}
