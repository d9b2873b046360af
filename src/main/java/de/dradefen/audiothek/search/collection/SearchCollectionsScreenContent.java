/*
 * Renders the collection search screen: each composition reads the current
 * SearchCollectionsUiState from the held State and hands it to SearchCollectionsScreen.render,
 * with an event handler built around the view model. The handler is remembered and rebuilt only
 * when a different view model instance is seen, so otherwise render receives the same object
 * across recompositions.
 */
package de.dradefen.audiothek.search.collection;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.SearchCollectionsScreen;
import unnamed.SearchCollectionsUiState;
import unnamed.SearchCollectionsViewModel;

public final class SearchCollectionsScreenContent implements Function2 {
    public final SearchCollectionsViewModel viewModel;
    public final State state;

    public SearchCollectionsScreenContent(SearchCollectionsViewModel viewModel, State state) {
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        Composer uiComposer = (Composer) obj;
        int changedFlags = (Integer) changed;
        // Content is skipped when nothing has changed since the last composition.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        Composer composer = uiComposer;
        if (composer.shouldExecute(shouldRun, forceFlag)) {
            // The cast throws ClassCastException if the State holds a value of another type.
            // Reading the value here subscribes this composition to state changes.
            SearchCollectionsUiState searchCollectionsUiState = (SearchCollectionsUiState) state.getValue();
            SearchCollectionsViewModel viewModel = this.viewModel;
            boolean viewModelUpdated = composer.changedInstance(viewModel);
            Object onAction = composer.rememberedValue();
            if (viewModelUpdated || onAction == Composer.Companion.getEmpty()) {
                onAction = new UiEventHandler(viewModel);
                composer.updateRememberedValue(onAction);
            }
            SearchCollectionsScreen.render(searchCollectionsUiState, (Function1) onAction, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
