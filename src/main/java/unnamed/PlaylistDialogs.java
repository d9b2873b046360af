package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.modal.TextInputModalKt;
import de.dradefen.audiothek.ui.myard.R;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Composable entry points for the playlist list and its create, rename and delete dialogs. Each
 * one packs per-argument change flags into an int, three bits per argument, and reuses stored
 * lambdas while the arguments they capture are unchanged.
 */
public abstract class PlaylistDialogs {
    public static final void PlaylistListScreen(
        PlaylistListModel listModel,
        PlaylistListCallback callback,
        ListScrollState scrollState,
        Modifier modifier,
        Composer composer,
        int i
    ) {
        Composer composer2 = (Composer) composer;
        composer2.d0(1343868264);
        // listModel sits in bits 1-3 (4 changed, 2 unchanged), callback in bits 4-6 (32/16) and
        // scrollState in bits 7-9 (256/128). The caller's bits in i are OR-ed in as they are.
        int changed = (composer2.h(listModel) ? 4 : 2) | i | (composer2.h(callback) ? 32 : 16) | (composer2.h(scrollState) ? 256 : 128);
        Object itemsLambda;
        boolean callbackChanged;
        // Skips the body when no argument changed
        if (composer2.T(changed & 1, (changed & 0x493) != 1170)) {
            androidx.compose.foundation.lazy.LazyListState lazyState = LazyListStateHelpers.rememberLazyListState(composer2);
            Modifier applyNestedModifiers = ModifierDefaults.withDefaults(modifier, null, 3);
            Modifier modifier2 = LazyListHelpers.bindListState(applyNestedModifiers, lazyState, scrollState.connection, composer2);
            Settings3 settings = listModel.settings();
            // Only a value of 32 in the callback field forces a new wrapper. Otherwise the stored
            // one is reused.
            callbackChanged = (changed & 0x70) == 32;
            itemsLambda = composer2.O();
            // The wrapper is also created when the slot returned zq1.a.
            if (callbackChanged || itemsLambda == zq1.a) {
                itemsLambda = new LambdaWrapper(callback, (byte) 12);
                composer2.l0(itemsLambda);
            }
            SharedUiUtils.lazyList(modifier2, lazyState, null, settings, null, (o34) itemsLambda, composer2, 0, 20);
        } else {
            composer2.W();
        }
        // When v() yields a scope, it gets a lambda holding the same arguments and i, so the same
        // call can be replayed. On null, nothing is stored.
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new ComposeContentLambda4(listModel, callback, scrollState, modifier, i, (byte) 13);
        }
    }


    /**
     * Text-input modal for a new playlist. The getClass() calls throw NullPointerException on a
     * null onSubmit or onDismiss before anything is drawn. identifierLookupEntry is not checked.
     */
    public static final void CreatePlaylistDialog(
        Function1 onSubmit,
        StringDelegateFunction identifierLookupEntry,
        Function0 onDismiss,
        Composer composer,
        int i
    ) {
        onSubmit.getClass();
        onDismiss.getClass();
        Composer composer2 = (Composer) composer;
        composer2.d0(1751249789);
        int changed = (composer2.j(onSubmit) ? 4 : 2) | i | (composer2.j(identifierLookupEntry) ? 32 : 16) | (composer2.j(onDismiss) ? 256 : 128);
        boolean submitChanged;
        Object submitLambda;
        rxc composerEmpty;
        boolean dismissChanged;
        Object dismissLambda;
        boolean valueChanged;
        Object valueLambda;
        // 0x93 tests the low bit plus the unchanged bit of all three arguments: 146 = 2 + 16 +
        // 128.
        if (composer2.T(changed & 1, (changed & 0x93) != 146)) {
            int dismissBits = changed & 0x380;
            // The submit wrapper captures both onSubmit and onDismiss, so a change to either one
            // rebuilds it.
            submitChanged = (changed & 0xe) == 4 || dismissBits == 256;
            submitLambda = composer2.O();
            composerEmpty = zq1.a;
            if (submitChanged || submitLambda == composerEmpty) {
                submitLambda = new ActionLambda(onSubmit, onDismiss, (byte) 1);
                composer2.l0(submitLambda);
            }
            Function1 submitAction = (Function1) submitLambda;
            dismissChanged = dismissBits == 256;
            dismissLambda = composer2.O();
            if (dismissChanged || dismissLambda == composerEmpty) {
                dismissLambda = new InvokeWrapper(onDismiss, (byte) 14);
                composer2.l0(dismissLambda);
            }
            Function0 dismissAction = (Function0) dismissLambda;
            valueChanged = (changed & 0x70) == 32;
            valueLambda = composer2.O();
            if (valueChanged || valueLambda == composerEmpty) {
                valueLambda = new DispatchFunction1(identifierLookupEntry, (byte) 11);
                composer2.l0(valueLambda);
            }
            // The title is a fixed literal, not a string resource like the delete dialog's texts.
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
            composer2.W();
        }
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new LambdaDispatcher((byte) 19, i, onSubmit, identifierLookupEntry, onDismiss);
        }
    }

    /**
     * Confirm dialog whose title, message and button labels come from string resources. Confirm
     * captures both callbacks. Cancel wraps onTagSelect alone.
     */
    public static final void DeletePlaylistDialog(
        Function0 onDeleteConfirm,
        Function0 onTagSelect,
        Composer composer,
        int i
    ) {
        Composer composer2 = (Composer) composer;
        composer2.d0(1799967674);
        int changed = (composer2.j(onDeleteConfirm) ? 4 : 2) | i | (composer2.j(onTagSelect) ? 32 : 16);
        String title;
        String message;
        String confirmLabel;
        boolean confirmChanged;
        Object confirmLambda;
        rxc composerEmpty;
        // 0x13 tests the low bit plus the unchanged bits of both callbacks: 18 = 2 + 16.
        if (composer2.T(changed & 1, (changed & 0x13) != 18)) {
            title = StringResources_androidKt.stringResource(composer2, R.string.playlist_delete_title);
            message = StringResources_androidKt.stringResource(composer2, R.string.playlist_delete_message);
            confirmLabel = StringResources_androidKt.stringResource(composer2, R.string.dialog_delete_now);
            String cancelLabel = StringResources_androidKt.stringResource(composer2, R.string.dialog_cancel);
            int tagSelectBits = changed & 0x70;
            // Rebuilt when either captured callback changed.
            confirmChanged = (changed & 0xe) == 4 || tagSelectBits == 32;
            confirmLambda = composer2.O();
            composerEmpty = zq1.a;
            if (confirmChanged || confirmLambda == composerEmpty) {
                confirmLambda = new DeleteConfirmLambda(onDeleteConfirm, onTagSelect, (byte) 4);
                composer2.l0(confirmLambda);
            }
            Function0 confirmAction = (Function0) confirmLambda;
            boolean cancelChanged = tagSelectBits == 32;
            Object cancelLambda = composer2.O();
            if (cancelChanged || cancelLambda == composerEmpty) {
                cancelLambda = new InvokeWrapper(onTagSelect, (byte) 12);
                composer2.l0(cancelLambda);
            }
            UiComponentBase.confirmDialog(
                title,
                message,
                confirmLabel,
                confirmAction,
                cancelLabel,
                (Function0) cancelLambda,
                null,
                null,
                null,
                composer2,
                0,
                448
            );
        } else {
            composer2.W();
        }
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new SwitchLambda2(onDeleteConfirm, onTagSelect, i, (byte) 20);
        }
    }

    /**
     * Same flow as CreatePlaylistDialog, plus initialValue to pre-fill the input. initialValue is
     * null-checked too and is compared with h() rather than j().
     */
    public static final void RenamePlaylistDialog(
        Function1 onSubmit,
        StringDelegateFunction identifierLookupEntry,
        Function0 onDismiss,
        String initialValue,
        Composer composer,
        int i
    ) {
        onSubmit.getClass();
        onDismiss.getClass();
        initialValue.getClass();
        Composer composer2 = (Composer) composer;
        composer2.d0(1752822932);
        // initialValue occupies bits 10-12: 2048 changed, 1024 unchanged.
        int changed = (composer2.j(onSubmit) ? 4 : 2) | i | (composer2.j(identifierLookupEntry) ? 32 : 16) | (composer2.j(onDismiss) ? 256 : 128) | (composer2.h(initialValue) ? 2048 : 1024);
        boolean submitChanged;
        Object submitLambda;
        rxc composerEmpty;
        boolean dismissChanged;
        Object dismissLambda;
        boolean valueChanged;
        Object valueLambda;
        // 1170 = 2 + 16 + 128 + 1024, so all four arguments must report unchanged for the skip.
        if (composer2.T(changed & 1, (changed & 0x493) != 1170)) {
            int dismissBits = changed & 0x380;
            submitChanged = (changed & 0xe) == 4 || dismissBits == 256;
            submitLambda = composer2.O();
            composerEmpty = zq1.a;
            if (submitChanged || submitLambda == composerEmpty) {
                submitLambda = new ActionLambda(onSubmit, onDismiss, (byte) 0);
                composer2.l0(submitLambda);
            }
            Function1 submitAction = (Function1) submitLambda;
            dismissChanged = dismissBits == 256;
            dismissLambda = composer2.O();
            if (dismissChanged || dismissLambda == composerEmpty) {
                dismissLambda = new InvokeWrapper(onDismiss, (byte) 13);
                composer2.l0(dismissLambda);
            }
            Function0 dismissAction = (Function0) dismissLambda;
            // The value wrapper captures initialValue and identifierLookupEntry, so a change to
            // either rebuilds it.
            valueChanged = (changed & 0x1c00) == 2048 || (changed & 0x70) == 32;
            valueLambda = composer2.O();
            if (valueChanged || valueLambda == composerEmpty) {
                valueLambda = new SwitchedLambda(initialValue, identifierLookupEntry, (byte) 0);
                composer2.l0(valueLambda);
            }
            // The flags carry initialValue's change bits onward: 0x1c00 shifted left by 9 gives
            // 0x380000.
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
            composer2.W();
        }
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new ComposeContentLambda4(onSubmit, identifierLookupEntry, onDismiss, initialValue, i);
        }
    }

    /**
     * Wraps onAction in a stored dismiss callback and hands that one instance both to oyc.j and to
     * the content lambda.
     */
    public static final void PlaylistHost(UiState viewState, Function1 onAction, Composer composer, int i) {
        Composer composer2 = (Composer) composer;
        composer2.d0(919331195);
        int changed = (composer2.h(viewState) ? 4 : 2) | i | (composer2.j(onAction) ? 32 : 16);
        Object dismissLambda;
        boolean actionChanged;
        if (composer2.T(changed & 1, (changed & 0x13) != 18)) {
            // Only onAction's bits decide the rebuild, because viewState is not captured by the
            // wrapper.
            actionChanged = (changed & 0x70) == 32;
            dismissLambda = composer2.O();
            if (actionChanged || dismissLambda == zq1.a) {
                dismissLambda = new HostLambda(onAction, (byte) 29);
                composer2.l0(dismissLambda);
            }
            Function0 onDismiss = (Function0) dismissLambda;
            oyc.j(
                onDismiss,
                null,
                rtb.Y(
                    -204176572,
                    new LambdaDispatcher(viewState, onAction, onDismiss, (byte) 17),
                    composer2
                ),
                composer2,
                384,
                2
            );
        } else {
            composer2.W();
        }
        cy8 scope = composer2.v();
        if (scope != null) {
            scope.d = new SwitchLambda2(viewState, onAction, i, (byte) 19);
        }
    }
}
