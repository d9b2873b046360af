/*
 * The settings sheet's content, built by ShowSettingsDialog. On each pass it reads the current
 * ShowDialogState from uiState and hands it to SettingsDialogContent. It also passes two
 * remembered callbacks: one wraps the view model in ShowSettingsDialogOnUiEvent, the other sets
 * showDialog false. The sheet effect sees that change and hides the sheet.
 */
package de.dradefen.audiothek.ui.show.settings.dialog;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import unnamed.ShowDialogState;

public final class ShowSettingsDialogSheet implements Function3 {
    public final MutableState showDialog;
    public final ShowSettingsDialogViewModel viewModel;
    public final State uiState;

    public ShowSettingsDialogSheet(ShowSettingsDialogViewModel viewModel, State uiState, MutableState showDialog) {
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.showDialog = showDialog;
    }

    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Object onDismiss;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changedArg).intValue();
        if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
            // Reading the value here ties this group to uiState, so each new emission recomposes
            // this content.
            ShowDialogState showDialogState = (ShowDialogState) this.uiState.getValue();
            boolean viewModelChanged = composer.changedInstance(this.viewModel);
            Object rememberedAction = composer.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Rebuilt only for a different view model instance, so SettingsDialogContent keeps
            // getting the same action and can skip.
            if (viewModelChanged || rememberedAction == composerEmpty) {
                rememberedAction = new ShowSettingsDialogOnUiEvent(this.viewModel);
                composer.updateRememberedValue(rememberedAction);
            }
            Function1 onAction = (Function1) rememberedAction;
            Object rememberedDismiss = composer.rememberedValue();
            // Remembered without keys. The rememberedDismiss callback keeps the showDialog state it captured
            // on first composition: it sets it false, so the sheet hides and is dismissed.
            if (rememberedDismiss == composerEmpty) {
                MutableState showDialog = this.showDialog;
                onDismiss = (Function0) () -> {
                    showDialog.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onDismiss);
            } else {
                onDismiss = rememberedDismiss;
            }
            // 384 supplies bit 7, without which SettingsDialogContent's (changed & 1171) test
            // never equals 1170 and its body always runs.
            ShowSettingsDialogKt.SettingsDialogContent(showDialogState, onAction, (Function0) onDismiss, null, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
