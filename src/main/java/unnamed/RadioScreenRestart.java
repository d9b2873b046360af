/*
 * Re-runs RadioScreen with the tab, callback and view model of its last call whenever that call's
 * scope must recompose, using the composer handed in at restart.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenKt;
import de.dradefen.audiothek.ui.radio.mobile.RadioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Recomposes RadioScreen with the arguments of its last run (R8 had merged it into LambdaDispatcher as selector 27). */
public final class RadioScreenRestart implements Function2 {
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab;
    public final Function0 onTabSelected;
    public final RadioViewModel viewModel;
    /**
     * These are the flags of the original call. On restart they are ORed with 1 so the re-run is
     * forced, and then passed through updateChangedFlags; the restart's own second argument is not
     * read.
     */
    public final int changed;

    public RadioScreenRestart(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, Function0 onTabSelected, RadioViewModel viewModel, int changed) {
        this.tab = tab;
        this.onTabSelected = onTabSelected;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        RadioScreenKt.RadioScreen(this.tab, this.onTabSelected, this.viewModel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
