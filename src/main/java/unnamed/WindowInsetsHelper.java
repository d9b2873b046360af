/*
 * Abstract base whose two constructors pass either a Window or a WindowInsetsController, together
 * with a KeyboardController, straight to InsetsControllerBase.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper extends InsetsControllerBase {
    public WindowInsetsHelper(Window window, KeyboardController keyboardController) {
        super(window, keyboardController);
    }
    public WindowInsetsHelper(WindowInsetsController windowInsetsController, KeyboardController keyboardController) {
        super(windowInsetsController, keyboardController);
    }
}
