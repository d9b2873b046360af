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
        // shouldCompose is false only when the low two bits of changed equal 2. Bit 0 goes to shouldExecute as
        // the force flag.
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        if (composer.shouldExecute(shouldCompose, forceFlag)) {
            ShowPageState value = (ShowPageState) uiState.getValue();
            ShowViewModel model = viewModel;
            boolean modelChanged = composer.changedInstance(model);
            Object rememberedEventHandler = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each remembered callback is recreated when the view model changes
            if (modelChanged || rememberedEventHandler == empty) {
                rememberedEventHandler = new ShowScreenEventHandler(model);
                composer.updateRememberedValue(rememberedEventHandler);
            }
            // The first callback takes one argument (the page's event), while the other two take
            // none (refresh, the next page).
            Function1 onPrimary = (Function1) rememberedEventHandler;
            // Each callback checks model on its own, so a model change rebuilds all three on the
            // same pass.
            boolean modelChangedForRefresh = composer.changedInstance(model);
            Object rememberedRefresh = composer.rememberedValue();
            if (modelChangedForRefresh || rememberedRefresh == empty) {
                rememberedRefresh = new ShowScreenRefreshHandler(model);
                composer.updateRememberedValue(rememberedRefresh);
            }
            Function0 onSecondary = (Function0) rememberedRefresh;
            boolean modelChangedForNextPage = composer.changedInstance(model);
            Object rememberedLoadNextPage = composer.rememberedValue();
            if (modelChangedForNextPage || rememberedLoadNextPage == empty) {
                rememberedLoadNextPage = new ShowScreenLoadNextPageHandler(model);
                composer.updateRememberedValue(rememberedLoadNextPage);
            }
            ShowContentKt.ShowContent(value, onPrimary, onSecondary, (Function0) rememberedLoadNextPage, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
