package de.dradefen.audiothek.ui.search.overview;

import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.State;
import unnamed.LabeledItem;
import unnamed.SearchScreenContent;

/**
 * Composable body of the search screen. It reads the current state and passes it on with a
 * callback bound to the view model.
 */
public final class SearchScreenStateContent implements Function2 {
    public final SearchViewModel $uiState;
    public final State $stateHolder;

    public SearchScreenStateContent(SearchViewModel searchViewModel, State stateFlow) {
        this.$uiState = searchViewModel;
        this.$stateHolder = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRender, intValue & 1)) {
            LabeledItem stateHolder = (LabeledItem) this.$stateHolder.getValue();
            SearchViewModel stateChangeAction = this.$uiState;
            boolean changed = composerImpl.changedInstance(stateChangeAction);
            Object stateCallback = composerImpl.rememberedValue();
            // Rebuilt only when the view-model instance changes, so the content gets the same
            // function object across passes.
            if (changed || stateCallback == Composer.Companion.getEmpty()) {
                stateCallback = new SearchScreenUiEventHandler(stateChangeAction);
                composerImpl.updateRememberedValue(stateCallback);
            }
            // Change flags of 0 leave all comparisons to the callee.
            SearchScreenContent.content(stateHolder, (Function1) stateCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
