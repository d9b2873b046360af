package de.dradefen.audiothek.ui.search.overview;

import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel;

import unnamed.ComposeFunction2;
import unnamed.Composer;
import unnamed.ComposerEmpty;
import unnamed.ComposerImpl;
import unnamed.FlowSource;
import unnamed.Function1;
import unnamed.FunctionRef;
import unnamed.LabeledItem;
import unnamed.SearchScreenContent;
import unnamed.Unit;

/**
 * Composable body of the search screen. It reads the current state and passes it on with a
 * callback bound to the view model.
 */
public final class SearchScreenStateContent implements ComposeFunction2 {
    public final SearchViewModel $uiState;
    public final FlowSource $stateHolder;

    public SearchScreenStateContent(SearchViewModel searchViewModel, FlowSource stateFlow) {
        this.$uiState = searchViewModel;
        this.$stateHolder = stateFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean shouldRender = (intValue & 3) != 2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, shouldRender)) {
            LabeledItem stateHolder = (LabeledItem) this.$stateHolder.getValue();
            SearchViewModel stateChangeAction = this.$uiState;
            boolean changed = composerImpl.changedInstance(stateChangeAction);
            Object stateCallback = composerImpl.rememberedValue();
            // Rebuilt only when the view-model instance changes, so the content gets the same
            // function object across passes.
            if (changed || stateCallback == ComposerEmpty.VALUE) {
                stateCallback = new SearchScreenKt$SearchScreen$1$1$1(stateChangeAction);
                composerImpl.updateRememberedValue(stateCallback);
            }
            // Change flags of 0 leave all comparisons to the callee.
            SearchScreenContent.content(stateHolder, (Function1) (FunctionRef) stateCallback, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
