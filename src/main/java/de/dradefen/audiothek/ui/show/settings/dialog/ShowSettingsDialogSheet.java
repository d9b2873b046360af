package de.dradefen.audiothek.ui.show.settings.dialog;

import unnamed.ComposableFunction3;
import unnamed.ComposerConstants;
import unnamed.ComposerEmpty;
import unnamed.FlowSource;
import unnamed.FunctionModifiers;
import unnamed.ObservableState;
import unnamed.ResultProvider;
import unnamed.ShowDialogDismiss;
import unnamed.ShowDialogState;
import unnamed.SingleArgFunction;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UnitResult;

/**
 * Sheet body. It reads the current dialog state and hands remembered action and dismiss callbacks
 * to SettingsDialogContent.
 */
public final class ShowSettingsDialogSheet implements ComposableFunction3 {
    public final FlowSource showDialog;
    public final ShowSettingsDialogViewModel viewModel;
    public final ObservableState uiState;

    public ShowSettingsDialogSheet(ShowSettingsDialogViewModel showSettingsDialogViewModel, FlowSource mutableState, FlowSource mutableState2) {
        this.viewModel = showSettingsDialogViewModel;
        this.uiState = mutableState;
        this.showDialog = mutableState2;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Object obj4;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Integer) obj3).intValue();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Reading the state here ties this scope to uiState, so every new state recomposes the
            // sheet content.
            ShowDialogState showDialogState = (ShowDialogState) this.uiState.getValue();
            boolean viewModelChanged = composerImpl.changedInstance(this.viewModel);
            Object onAction = composerImpl.rememberedValue();
            ComposerEmpty composerEmpty = ComposerConstants.EMPTY;
            // The action callback is rebuilt only when a different view model instance arrives.
            if (viewModelChanged || onAction == composerEmpty) {
                onAction = new ShowSettingsDialogKt$ShowSettingsDialog$3$1$1(this.viewModel);
                composerImpl.updateRememberedValue(onAction);
            }
            SingleArgFunction function1 = (SingleArgFunction) ((FunctionModifiers) onAction);
            Object dismiss = composerImpl.rememberedValue();
            // Remembered without keys. The dismiss callback keeps the showDialog state it captured
            // on first composition.
            if (dismiss == composerEmpty) {
                obj4 = new ShowDialogDismiss(this.showDialog, (byte) 25);
                composerImpl.updateRememberedValue(obj4);
            } else {
                obj4 = dismiss;
            }
            ShowSettingsDialogKt.SettingsDialogContent(showDialogState, function1, (ResultProvider) obj4, null, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
