/*
 * Subclass of ColumnComposable whose onCreate only reads BottomAppBar.DEF_STYLE_RES into a local
 * variable.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarFragment extends ColumnComposable {
	@Override
	public final void onCreate() {
		int domain = BottomAppBar.DEF_STYLE_RES;
	}
}
