package de.dradefen.audiothek.search.program;

import unnamed.SearchProgramSetsContentKt;
import unnamed.SearchProgramSetsUiState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.ab5;
import androidx.compose.runtime.Composer;
import unnamed.f17;
import unnamed.o34;
import unnamed.zq1;

/**
 * Composable body of the program sets search screen: passes the current UI state and a selection
 * callback built from the view model to SearchProgramSetsContent.
 */
public final class SearchProgramSetsScreenContent implements o34 {
    public final SearchProgramSetsViewModel viewModel;
    public final f17 uiState;

    public SearchProgramSetsScreenContent(SearchProgramSetsViewModel viewModel, f17 uiState) {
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
            SearchProgramSetsUiState value = (SearchProgramSetsUiState) uiState.getValue();
            SearchProgramSetsViewModel model = viewModel;
            boolean modelChanged = composerImpl.changedInstance(model);
            Object lambda = composerImpl.rememberedValue();
            // The remembered callback is recreated when the view model changes
            if (modelChanged || lambda == zq1.a) {
                lambda = new SearchProgramSetsUiEventReference(model);
                composerImpl.updateRememberedValue(lambda);
            }
            // The stored callback is cast through ab5 to a34, so whatever was stored must
            // implement both.
            SearchProgramSetsContentKt.SearchProgramSetsContent(value, (Function1) (ab5) lambda, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
