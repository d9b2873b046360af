/*
 * Re-runs RadioScreenContent when its recompose scope is invalidated. It holds the six arguments
 * and the changed flags of the last call, and passes them back together with the composer supplied
 * at restart. The second argument of invoke is ignored; only the stored flags are used.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes RadioScreenContent with the arguments of its last run (R8 had merged it into DispatchLambda as kind 6). */
public final class RadioScreenContentRestart implements Function2 {
    public final RadioUiState uiState;
    public final Function1 callback;
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab currentTab;
    public final Function0 onTabSelected;
    public final PaddingValues contentPadding;
    public final NavHostController navController;
    /**
     * These are the flags of the first call. The restart ORs in bit 0 (value 1), the bit that
     * forces the body to run rather than be skipped, and then passes them through
     * updateChangedFlags.
     */
    public final int changed;

    public RadioScreenContentRestart(RadioUiState uiState, Function1 callback, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab currentTab, Function0 onTabSelected, PaddingValues contentPadding, NavHostController navController, int changed) {
        this.uiState = uiState;
        this.callback = callback;
        this.currentTab = currentTab;
        this.onTabSelected = onTabSelected;
        this.contentPadding = contentPadding;
        this.navController = navController;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedObj) {
        RadioScreenKt.RadioScreenContent(this.uiState, this.callback, this.currentTab, this.onTabSelected, this.contentPadding, this.navController, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
