/*
 * Composable content of the search screen. It reads the current screen state from the held State,
 * remembers a SearchScreenUiEventHandler bound to the view model and hands both to
 * SearchScreenContent.content. The handler is rebuilt only when the view model instance changes,
 * so recompositions caused by state updates reuse it.
 */
package de.dradefen.audiothek.ui.search.overview;

import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.LabeledItem;
import unnamed.SearchScreenContent;

public final class SearchScreenStateContent implements Function2 {
    public final SearchViewModel $uiState;
    public final State $stateHolder;

    public SearchScreenStateContent(SearchViewModel searchViewModel, State stateFlow) {
        this.$uiState = searchViewModel;
        this.$stateHolder = stateFlow;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changedArg;
        boolean shouldRender = (flags & 3) != 2;
        // When the low two flag bits equal 2 the call may be skipped; otherwise, or when bit 0
        // forces it, the body runs.
        if (composer.shouldExecute(shouldRender, flags & 1)) {
            // The cast requires the State to hold a LabeledItem; reading it here makes this scope
            // recompose on each new value.
            LabeledItem state = (LabeledItem) this.$stateHolder.getValue();
            SearchViewModel viewModel = this.$uiState;
            boolean changed = composer.changedInstance(viewModel);
            Object stateCallback = composer.rememberedValue();
            if (changed || stateCallback == Composer.Companion.getEmpty()) {
                stateCallback = new SearchScreenUiEventHandler(viewModel);
                composer.updateRememberedValue(stateCallback);
            }
            SearchScreenContent.content(state, (Function1) stateCallback, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
