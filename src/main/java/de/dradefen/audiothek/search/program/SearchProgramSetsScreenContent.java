/*
 * Composes the program-set search screen. It reads the current UI state from the State holder and
 * passes it to SearchProgramSetsContent, together with an event callback bound to the view model.
 * That callback is cached in the composer and rebuilt only when the view model instance changes.
 */
package de.dradefen.audiothek.search.program;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.SearchProgramSetsContentKt;
import unnamed.SearchProgramSetsUiState;

public final class SearchProgramSetsScreenContent implements Function2 {
    public final SearchProgramSetsViewModel viewModel;
    public final State uiState;

    public SearchProgramSetsScreenContent(SearchProgramSetsViewModel viewModel, State uiState) {
        this.viewModel = viewModel;
        this.uiState = uiState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Only a low two-bit value of 2 asks shouldExecute to skip; bit 0 is the force flag. For
        // example, changed 3 gives 3 and composes, while 2 gives 2 and may skip.
        boolean shouldCompose = (changed & 3) != 2;
        int key = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldCompose, key)) {
            // Reading the State during composition makes this body recompose when the UI state
            // changes.
            SearchProgramSetsUiState value = (SearchProgramSetsUiState) uiState.getValue();
            SearchProgramSetsViewModel model = viewModel;
            boolean modelChanged = composerImpl.changedInstance(model);
            Object lambda = composerImpl.rememberedValue();
            // The remembered callback is recreated when the view model changes
            if (modelChanged || lambda == Composer.Companion.getEmpty()) {
                lambda = new SearchProgramSetsUiEventReference(model);
                composerImpl.updateRememberedValue(lambda);
            }
            SearchProgramSetsContentKt.SearchProgramSetsContent(value, (Function1) lambda, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
