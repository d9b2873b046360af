/*
 * Interface for a host that receives the window callback, the window title, a menu with its
 * SelectionListener, and a signal that the menu is prepared.
 */
package unnamed;

import android.view.Menu;
import android.view.Window;

public interface DecorContentHost {
    void setWindowCallback(final Window.Callback p0);

    void setWindowTitle(final CharSequence p0);

    void setMenu(final Menu p0, final SelectionListener p1);

    void setMenuPrepared();
}
