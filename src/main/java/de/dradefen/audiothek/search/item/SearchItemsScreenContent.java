/*
 * Renders the item search screen: each composition reads the current SearchItemsUiState from the
 * held State and passes it to SearchItemsScreen.render, together with a
 * SearchItemsScreenUiEventHandler built around the view model. The handler is remembered and
 * rebuilt only when a different view model instance is seen, which keeps the callback stable
 * otherwise.
 */
package de.dradefen.audiothek.search.item;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.SearchItemsScreen;
import unnamed.SearchItemsUiState;

public final class SearchItemsScreenContent implements Function2 {
    public final SearchItemsViewModel viewModel;
    public final State state;

    public SearchItemsScreenContent(SearchItemsViewModel viewModel, State state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer uiComposer = (Composer) obj;
        int changedFlags = (Integer) changed;
        // Content is skipped when nothing has changed since the last composition.
        boolean shouldRun = (changedFlags & 3) != 2;
        // Example: changed = 2 gives 2 & 3 == 2, so shouldRun is false. changed = 3 gives 3, so
        // shouldRun is true, with force bit 1.
        int forceFlag = changedFlags & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            SearchItemsUiState searchItemsUiState = (SearchItemsUiState) state.getValue();
            SearchItemsViewModel viewModel = this.viewModel;
            boolean viewModelUpdated = composer.changedInstance(viewModel);
            // On first composition rememberedValue returns the empty marker, which triggers the
            // first build of the handler.
            Object onAction = composer.rememberedValue();
            if (viewModelUpdated || onAction == Composer.Companion.getEmpty()) {
                onAction = new SearchItemsScreenUiEventHandler(viewModel);
                composer.updateRememberedValue(onAction);
            }
            SearchItemsScreen.render(searchItemsUiState, (Function1) onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
