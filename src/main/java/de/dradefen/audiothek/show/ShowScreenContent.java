package de.dradefen.audiothek.show;

import unnamed.ShowContentKt;
import unnamed.ShowPageState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/**
 * Composable body of the show screen: builds three callbacks from the view model and passes them,
 * with the current page state, to ShowContent.
 */
public final class ShowScreenContent implements Function2 {
    public final ShowViewModel viewModel;
    public final State uiState;

    public ShowScreenContent(ShowViewModel viewModel, State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // shouldCompose is false only when the low two bits of changed equal 2. Bit 0 goes to T as
        // the key.
        boolean shouldCompose = (changed & 3) != 2;
        int key = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, key)) {
            ShowPageState value = (ShowPageState) uiState.getValue();
            ShowViewModel model = viewModel;
            boolean modelChanged = composerImpl.changedInstance(model);
            Object lambda = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered callback is recreated when the view model changes
            if (modelChanged || lambda == empty) {
                lambda = new ShowScreenEventHandler(model);
                composerImpl.updateRememberedValue(lambda);
            }
            // The first callback takes one argument (the page's event), while the other two take
            // none (refresh, the next page).
            Function1 onPrimary = (Function1) lambda;
            // Each callback checks model on its own, so a model change rebuilds all three on the
            // same pass.
            boolean modelChanged1 = composerImpl.changedInstance(model);
            Object lambda2 = composerImpl.rememberedValue();
            if (modelChanged1 || lambda2 == empty) {
                lambda2 = new ShowScreenRefreshHandler(model);
                composerImpl.updateRememberedValue(lambda2);
            }
            Function0 onSecondary = (Function0) lambda2;
            boolean modelChanged2 = composerImpl.changedInstance(model);
            Object lambda3 = composerImpl.rememberedValue();
            if (modelChanged2 || lambda3 == empty) {
                lambda3 = new ShowScreenLoadNextPageHandler(model);
                composerImpl.updateRememberedValue(lambda3);
            }
            ShowContentKt.ShowContent(value, onPrimary, onSecondary, (Function0) lambda3, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
