/*
 * Acts as a three-argument composable lambda. When composition is needed, it passes all eight
 * captured values unchanged to RadioNavHost.radioNavHost; otherwise it skips the group. The values
 * are fixed at construction, so the nav host sees different ones only through a new instance.
 */
package de.dradefen.audiothek.ui.radio.mobile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import unnamed.RadioNavHost;
import unnamed.RadioUiState;

public final class RadioNavHostContent implements Function3 {
    public final PaddingValues paddingValues;
    public final NavHostController navController;
    /**
     * Holds the RadioUiState argument, passed to the nav host as its third argument.
     */
    public final RadioUiState viewModel;
    /**
     * A second PaddingValues, kept apart from paddingValues and passed in fourth position.
     */
    public final PaddingValues navigationTarget;
    public final Function1 onBack;
    public final Function0 onTabSelected;
    public final AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab;
    public final MutableState selectedTab;

    public RadioNavHostContent(PaddingValues paddingValues, NavHostController navController, RadioUiState radioUiState, PaddingValues navigationTarget, Function1 onBack, Function0 onTabSelected, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, MutableState selectedTab) {
        this.paddingValues = paddingValues;
        this.navController = navController;
        this.viewModel = radioUiState;
        this.navigationTarget = navigationTarget;
        this.onBack = onBack;
        this.onTabSelected = onTabSelected;
        this.tab = tab;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        // The body runs unless the flags masked with 17 equal 16. For example, changedArg 16 skips
        // to the group end, while 17 forces a run.
        boolean shouldCompose = (i & 17) != 16;

        if (composer.shouldExecute(shouldCompose, i & 1)) {
            RadioNavHost.radioNavHost(this.paddingValues, this.navController, this.viewModel, this.navigationTarget, this.onBack, this.onTabSelected, this.tab, this.selectedTab, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
