package de.dradefen.audiothek.ui.show.settings.dialog;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.ShowDialogState;

/**
 * Sheet body. It reads the current dialog state and hands remembered action and dismiss callbacks
 * to SettingsDialogContent.
 */
public final class ShowSettingsDialogSheet implements Function3 {
    public final MutableState showDialog;
    public final ShowSettingsDialogViewModel viewModel;
    public final State uiState;

    public ShowSettingsDialogSheet(ShowSettingsDialogViewModel showSettingsDialogViewModel, State mutableState, MutableState mutableState2) {
        this.viewModel = showSettingsDialogViewModel;
        this.uiState = mutableState;
        this.showDialog = mutableState2;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Reading the state here ties this scope to uiState, so every new state recomposes the
            // sheet content.
            ShowDialogState showDialogState = (ShowDialogState) this.uiState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(this.viewModel);
            Object onAction = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // The action callback is rebuilt only when a different view model instance arrives.
            if (viewModelChanged || onAction == composerEmpty) {
                onAction = new ShowSettingsDialogOnUiEvent(this.viewModel);
                composerImpl.updateRememberedValue(onAction);
            }
            Function1 function1 = (Function1) onAction;
            Object dismiss = composerImpl.rememberedValue();
            // Remembered without keys. The dismiss callback keeps the showDialog state it captured
            // on first composition: it sets it false, so the sheet hides and is dismissed.
            if (dismiss == composerEmpty) {
                MutableState showDialog = this.showDialog;
                obj4 = (Function0) () -> {
                    showDialog.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(obj4);
            } else {
                obj4 = dismiss;
            }
            ShowSettingsDialogKt.SettingsDialogContent(showDialogState, function1, (Function0) obj4, null, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
