/*
 * Callback for item clicks on a MenuBuilder and for its closing.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuItemListener
{
	boolean onMenuItemClick(MenuBuilder builder, MenuItem item);

	void onMenuClosed(MenuBuilder builder);
}
