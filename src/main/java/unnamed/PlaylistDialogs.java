/*
 * Compose UI for creating, renaming and deleting a playlist. PlaylistHost opens a Dialog whose
 * content picks one of three dialogs from the type of the view state. Each dialog wraps the
 * caller's callbacks in lambdas remembered in the composition. Each composable opens a restart
 * group and packs per-parameter change bits into changed. It skips its body when nothing changed
 * and skipping is allowed, and it registers a restart lambda that calls itself again with the same
 * arguments. Submitting or confirming runs the action callback and then the dismiss callback, so
 * the dialog closes after each action.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.modal.TextInputModalKt;
import de.dradefen.audiothek.ui.myard.R;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public abstract class PlaylistDialogs {
    public static final void CreatePlaylistDialog(
        Function1 onSubmit,
        Function1 identifierLookupEntry,
        Function0 onDismiss,
        Composer composer,
        int i
    ) {
        // getClass() acts as a null check, throwing NullPointerException before any composition
        // work; identifierLookupEntry is not checked.
        onSubmit.getClass();
        onDismiss.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(1751249789);
        // Each parameter gets a 3-bit slot above bit 0. The value 4 (slot 0), 32 (slot 1) or 256
        // (slot 2) means changed, and 2, 16 or 128 means unchanged. These are ORed with the
        // caller's bits in i.
        int changed = (composer2.changedInstance(onSubmit) ? 4 : 2) | i | (composer2.changedInstance(identifierLookupEntry) ? 32 : 16) | (composer2.changedInstance(onDismiss) ? 256 : 128);
        boolean submitChanged;
        Object submitLambda;
        Object composerEmpty;
        boolean dismissChanged;
        Object dismissLambda;
        boolean valueChanged;
        Object valueLambda;
        // Mask 0x93 picks bit 0 and the low "unchanged" bit of each slot, and 146 means all three
        // are unchanged. For example, 2|16|128 = 146 allows skipping, while a new onSubmit gives
        // 4|16|128 = 148, masked to 144, so the body runs.
        if (composer2.shouldExecute((changed & 0x93) != 146, changed & 1)) {
            int dismissBits = changed & 0x380;
            // The submit lambda captures onSubmit and onDismiss, so it is rebuilt when either
            // changed or when the slot still holds the Empty marker on first composition;
            // otherwise the remembered instance is reused.
            submitChanged = (changed & 0xe) == 4 || dismissBits == 256;
            submitLambda = composer2.rememberedValue();
            composerEmpty = Composer.Companion.getEmpty();
            if (submitChanged || submitLambda == composerEmpty) {
                // The typed name goes to onSubmit, then the dialog closes.
                submitLambda = (Function1) name -> {
                    onSubmit.invoke(name);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(submitLambda);
            }
            Function1 submitAction = (Function1) submitLambda;
            // Remembered slots are read in a fixed order (submit, dismiss, validator), which must
            // stay the same between compositions or each value lands in the wrong slot.
            dismissChanged = dismissBits == 256;
            dismissLambda = composer2.rememberedValue();
            if (dismissChanged || dismissLambda == composerEmpty) {
                dismissLambda = (Function0) () -> onDismiss.invoke();
                composer2.updateRememberedValue(dismissLambda);
            }
            Function0 dismissAction = (Function0) dismissLambda;
            // The validator captures only identifierLookupEntry, so only slot 1 rebuilds it.
            valueChanged = (changed & 0x70) == 32;
            valueLambda = composer2.rememberedValue();
            if (valueChanged || valueLambda == composerEmpty) {
                valueLambda = (Function1) value -> identifierLookupEntry.invoke(value);
                composer2.updateRememberedValue(valueLambda);
            }
            TextInputModalKt.TextInputModal(
                "Neue Playlist",
                submitAction,
                dismissAction,
                (Function1) valueLambda,
                null,
                null,
                null,
                composer2,
                6,
                240
            );
        } else {
            // Nothing changed and skipping is allowed, so the previous output of this group is
            // kept.
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // endRestartGroup returns null when no restart is needed; otherwise this lambda
            // re-runs the function with the same arguments, and i | 1 sets the bit that reaches
            // shouldExecute as changed & 1.
            scope.updateScope((c, x) -> {
                CreatePlaylistDialog(onSubmit, identifierLookupEntry, onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void DeletePlaylistDialog(
        Function0 onDeleteConfirm,
        Function0 onTagSelect,
        Composer composer,
        int i
    ) {
        Composer composer2 = composer;
        composer2.startRestartGroup(1799967674);
        // Two slots only: onDeleteConfirm (4 or 2) and onTagSelect (32 or 16).
        int changed = (composer2.changedInstance(onDeleteConfirm) ? 4 : 2) | i | (composer2.changedInstance(onTagSelect) ? 32 : 16);
        String title;
        String message;
        String confirmLabel;
        boolean confirmChanged;
        Object confirmLambda;
        Object composerEmpty;
        // 0x13 against 18 is the two-slot form of the skip test: both parameters unchanged and bit
        // 0 clear.
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            // All four labels come from string resources, read on every executed composition.
            title = StringResources_androidKt.stringResource(R.string.playlist_delete_title, composer2, 0);
            message = StringResources_androidKt.stringResource(R.string.playlist_delete_message, composer2, 0);
            confirmLabel = StringResources_androidKt.stringResource(R.string.dialog_delete_now, composer2, 0);
            String cancelLabel = StringResources_androidKt.stringResource(R.string.dialog_cancel, composer2, 0);
            int tagSelectBits = changed & 0x70;
            // Confirm runs onDeleteConfirm and then onTagSelect, so a change in either rebuilds
            // it.
            confirmChanged = (changed & 0xe) == 4 || tagSelectBits == 32;
            confirmLambda = composer2.rememberedValue();
            composerEmpty = Composer.Companion.getEmpty();
            if (confirmChanged || confirmLambda == composerEmpty) {
                confirmLambda = (Function0) () -> {
                    onDeleteConfirm.invoke();
                    onTagSelect.invoke();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(confirmLambda);
            }
            Function0 confirmAction = (Function0) confirmLambda;
            // Cancel only calls onTagSelect, so only slot 1 invalidates it.
            boolean cancelChanged = tagSelectBits == 32;
            Object cancelLambda = composer2.rememberedValue();
            if (cancelChanged || cancelLambda == composerEmpty) {
                cancelLambda = (Function0) () -> onTagSelect.invoke();
                composer2.updateRememberedValue(cancelLambda);
            }
            ConfirmDialog.confirmDialog(
                title,
                message,
                confirmLabel,
                confirmAction,
                cancelLabel,
                (Function0) cancelLambda,
                composer2,
                0
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                DeletePlaylistDialog(onDeleteConfirm, onTagSelect, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final void RenamePlaylistDialog(
        Function1 onSubmit,
        Function1 identifierLookupEntry,
        Function0 onDismiss,
        String initialValue,
        Composer composer,
        int i
    ) {
        onSubmit.getClass();
        onDismiss.getClass();
        initialValue.getClass();
        Composer composer2 = composer;
        composer2.startRestartGroup(1752822932);
        // Adds slot 3 for initialValue, compared with changed() rather than by instance: 2048
        // means changed and 1024 unchanged.
        int changed = (composer2.changedInstance(onSubmit) ? 4 : 2) | i | (composer2.changedInstance(identifierLookupEntry) ? 32 : 16) | (composer2.changedInstance(onDismiss) ? 256 : 128) | (composer2.changed(initialValue) ? 2048 : 1024);
        boolean submitChanged;
        Object submitLambda;
        Object composerEmpty;
        boolean dismissChanged;
        Object dismissLambda;
        boolean valueChanged;
        Object valueLambda;
        // 0x493 against 1170 is the four-slot form of the skip test.
        if (composer2.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            int dismissBits = changed & 0x380;
            submitChanged = (changed & 0xe) == 4 || dismissBits == 256;
            submitLambda = composer2.rememberedValue();
            composerEmpty = Composer.Companion.getEmpty();
            if (submitChanged || submitLambda == composerEmpty) {
                submitLambda = (Function1) name -> {
                    onSubmit.invoke(name);
                    onDismiss.invoke();
                    return Unit.INSTANCE;
                };
                composer2.updateRememberedValue(submitLambda);
            }
            Function1 submitAction = (Function1) submitLambda;
            dismissChanged = dismissBits == 256;
            dismissLambda = composer2.rememberedValue();
            if (dismissChanged || dismissLambda == composerEmpty) {
                dismissLambda = (Function0) () -> onDismiss.invoke();
                composer2.updateRememberedValue(dismissLambda);
            }
            Function0 dismissAction = (Function0) dismissLambda;
            // The validator captures initialValue (mask 0x1c00) and identifierLookupEntry (mask
            // 0x70), so a change in either rebuilds it. The name comparison is exact, so "Rock"
            // against an initial "rock" still goes to the lookup.
            valueChanged = (changed & 0x1c00) == 2048 || (changed & 0x70) == 32;
            valueLambda = composer2.rememberedValue();
            if (valueChanged || valueLambda == composerEmpty) {
                // The unchanged name passes without the check (it would be refused as taken).
                valueLambda = (Function1) value -> value.equals(initialValue) ? NameValidationSuccess.INSTANCE : identifierLookupEntry.invoke(value);
                composer2.updateRememberedValue(valueLambda);
            }
            TextInputModalKt.TextInputModal(
                "Playlist Umbenennen",
                submitAction,
                dismissAction,
                (Function1) valueLambda,
                null,
                initialValue,
                null,
                composer2,
                changed << 9 & 0x380000 | 6,
                176
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                // The restart repeats all four arguments, including the same initialValue.
                RenamePlaylistDialog(onSubmit, identifierLookupEntry, onDismiss, initialValue, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Wraps onAction in a stored dismiss callback and hands that one instance both to Dialog and to
     * the content lambda.
     */
    public static final void PlaylistHost(UiState viewState, Function1 onAction, Composer composer, int i) {
        Composer composer2 = composer;
        composer2.startRestartGroup(919331195);
        // viewState is compared with changed(), by value, while onAction is compared by instance.
        int changed = (composer2.changed(viewState) ? 4 : 2) | i | (composer2.changedInstance(onAction) ? 32 : 16);
        Object dismissLambda;
        boolean actionChanged;
        if (composer2.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            actionChanged = (changed & 0x70) == 32;
            dismissLambda = composer2.rememberedValue();
            // The dismiss lambda captures only onAction, so only a change in slot 1 or first
            // composition rebuilds it.
            if (actionChanged || dismissLambda == Composer.Companion.getEmpty()) {
                // Closing the dialog clears the list's pending event.
                dismissLambda = (Function0) () -> onAction.invoke(ActionClearPending.INSTANCE);
                composer2.updateRememberedValue(dismissLambda);
            }
            Function0 onDismiss = (Function0) dismissLambda;
            // Dialog and the content receive the same onDismiss instance, so Dialog's own dismiss
            // request and the inner dialogs' cancel and submit paths all send ActionClearPending.
            AndroidDialog_androidKt.Dialog(
                onDismiss,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    -204176572,
                    true,
                    (Function2) (c, x) -> {
                        PlaylistDialog(viewState, onAction, onDismiss, (Composer) c);
                        return Unit.INSTANCE;
                    },
                    composer2,
                    54
                ),
                composer2,
                384,
                2
            );
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, x) -> {
                PlaylistHost(viewState, onAction, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The dialog of the list's pending event (its content lambda stands nowhere): the create
     * dialog, the rename dialog of the entry, or the confirmation before the entry is deleted.
     */
    private static void PlaylistDialog(UiState viewState, Function1 onAction, Function0 onDismiss, Composer composer) {
        // The dialog is chosen from the state type; any other state type leaves the Dialog with no
        // content.
        if (viewState instanceof LoadingState2) {
            // Distinct replace-group keys keep each branch's remembered lambdas apart, so a switch
            // between state types starts fresh slots instead of reusing another dialog's.
            composer.startReplaceGroup(-1);
            // The submitted name is cast to String and sent as PlaylistUiAction.Add.
            CreatePlaylistDialog(name -> onAction.invoke(new PlaylistUiAction.Add((String) name)),
                ((LoadingState2) viewState).validate, onDismiss, composer, 0);
            composer.endReplaceGroup();
        } else if (viewState instanceof ContentState) {
            ContentState rename = (ContentState) viewState;
            composer.startReplaceGroup(-2);
            // The rename event carries the entry's id and the new name, and the entry's current
            // name seeds the input.
            RenamePlaylistDialog(name -> onAction.invoke(new RenamePlaylistEvent(rename.id, (String) name)),
                rename.validate, onDismiss, rename.name, composer, 0);
            composer.endReplaceGroup();
        } else if (viewState instanceof ErrorState2) {
            String id = ((ErrorState2) viewState).id;
            composer.startReplaceGroup(-3);
            // The id is read from the state at composition and captured by the delete action.
            // Passing 0 gives the child no caller change bits, so it compares every parameter
            // itself.
            DeletePlaylistDialog(() -> onAction.invoke(new PlaylistUiAction.Delete(id)), onDismiss, composer, 0);
            composer.endReplaceGroup();
        }
    }
}
