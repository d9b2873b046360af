/*
 * When a floating action button is attached, sets its horizontal translation from the bottom app
 * bar's value for the stored offset, then passes a new BottomAppBarFragment and true to the
 * button.
 */
package unnamed;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabTranslationAction extends ColumnComposable {
    public final BottomAppBar bottomAppBar;
    public final int fabOffset;

    public FabTranslationAction(BottomAppBar bottomAppBar, int fabOffset) {
        this.bottomAppBar = bottomAppBar;
        this.fabOffset = fabOffset;
    }

    @Override
    public final void onAttachButton(FloatingActionButton floatingActionButton) {
        int i = BottomAppBar.N0;
        floatingActionButton.setTranslationX(this.bottomAppBar.E(this.fabOffset));
        floatingActionButton.l(new BottomAppBarFragment(), true);
    }
}
