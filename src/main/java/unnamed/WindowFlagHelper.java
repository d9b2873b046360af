/*
 * Implements the window hook by setting the window attributes' display-cutout layout mode to 1.
 */
package unnamed;

import android.view.Window;

public class WindowFlagHelper extends WindowFlagHelperBase {

    @Override
    public void applyWindowFlags(Window window) {
        LayoutParamsHelper.setLayoutInDisplayCutoutMode(window.getAttributes(), 1);
    }
}
