/*
 * Static helper that sets a view's pointer icon by calling View.setPointerIcon directly.
 */
package unnamed;

import android.view.PointerIcon;
import android.view.View;

public abstract class ViewCompatUtil {

    public static void setPointerIconCompat(View view, PointerIcon pointerIcon) {
        view.setPointerIcon(pointerIcon);
    }
}
