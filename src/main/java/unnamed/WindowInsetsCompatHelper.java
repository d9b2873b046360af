/*
 * Binds, consumes and dispatches window insets on a View. Listeners are stored in view tags, and a
 * framework listener is installed only when no compat dispatch tag is present. Before API 30 the
 * wrapped listener is also kept in a tag.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.core.R;

public abstract class WindowInsetsCompatHelper {
    public static void bindInsetsListener(final View view, final InsetsListener insetsListener) {
        InsetsDispatchListener value;
        if (insetsListener != null) {
            value = new InsetsDispatchListener(view, insetsListener);
        }
        else {
            value = null;
        }
        if (Build.VERSION.SDK_INT < 30) {
            view.setTag(R.id.tag_on_apply_window_listener, value);
        }
        // A null listener restores whatever listener is stored under the animation-callback tag
        // instead of clearing it.
        if (view.getTag(R.id.tag_compat_insets_dispatch) == null) {
            if (value != null) {
                view.setOnApplyWindowInsetsListener(value);
            }
            else {
                view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback));
            }
        }
    }

    public static WindowInsetsCompat consumeWindowInsets(final View view, final WindowInsetsCompat windowInsetsCompat, final Rect rect) {
        final WindowInsets g = windowInsetsCompat.toWindowInsets();
        if (g != null) {
            // The system window insets are computed into rect and the result is wrapped as compat
            // insets for this view.
            return WindowInsetsCompat.h(view, view.computeSystemWindowInsets(g, rect));
        }
        // Without platform insets, rect is emptied and the input is returned unchanged.
        rect.setEmpty();
        return windowInsetsCompat;
    }

    public static void dispatchApplyWindowInsets(final WindowInsets windowInsets, final View view) {
        // The call does nothing when no listener is stored under this tag.
        final View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)view.getTag(R.id.tag_window_insets_animation_callback);
        if (listener != null) {
            listener.onApplyWindowInsets(view, windowInsets);
        }
    }
}
