/*
 * Two composables for a show's settings sheet. ShowSettingsDialog gets a Hilt view model when its
 * defaults are evaluated and collects its UI state with the lifecycle. It keeps a remembered
 * showDialog flag that starts true and hosts a SettingsSheet whose content is
 * ShowSettingsDialogSheet; the sheet's own dismiss sends OnDismiss to the view model.
 * SettingsDialogContent renders one ShowDialogState. Loading shows an indicator. Content shows a
 * headline, a push row, an auto-download toggle, a download-settings link and an unsubscribe
 * button, and each callback wraps the user's input in an event for action. Both functions register
 * a restart lambda that re-runs them with the values of the last pass.
 */
package de.dradefen.audiothek.ui.show.settings.dialog;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import kotlin.jvm.internal.Reflection;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ModalBottomSheetKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.ColorTokens;
import unnamed.DesignTokenResolver;
import androidx.compose.runtime.MutableState;
import unnamed.ResourceUtils;
import unnamed.ShowDialogContent;
import unnamed.ShowDialogLoading;
import unnamed.ShowDialogPushState;
import unnamed.ShowDialogState;
import unnamed.SpacingTokens;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;

/**
 * Static composables only; ShowSettingsDialogSheet calls SettingsDialogContent from here.
 */
public abstract class ShowSettingsDialogKt {
    public static final void ShowSettingsDialog(Modifier modifier, ShowSettingsDialogViewModel viewModel, Composer composer, int i) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-566716613);
        // With 22 OR-ed in, (changed & 19) is 18 or 19, so the first argument to shouldExecute is
        // true exactly when bit 0 of i is set.
        int changed = i | 22;
        if (composerImpl.shouldExecute((changed & 19) != 18, changed & 1)) {
            composerImpl.startDefaults();
            // If bit 0 of i is set and defaults are still valid, the passed modifier and viewModel
            // are kept. Otherwise both are replaced, by a Hilt view model and the companion
            // Modifier.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The view model is scoped to this owner, so the same owner yields the same
                // instance on later passes.
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);
                // Owners that provide default creation extras pass them on; others get the empty
                // extras.
                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                viewModel = (ShowSettingsDialogViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ShowSettingsDialogViewModel.class), owner, null, key, extras, composerImpl, 0, 0);
                modifier = Modifier.Companion;
            }
            composerImpl.endDefaults();
            // Collected with the default lifecycle settings, so uiState keeps the last value seen
            // while the owner was active.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(viewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            // false lets the sheet rest partially expanded; the other settings keep their
            // defaults.
            SheetState sheetState = ModalBottomSheetKt.rememberModalBottomSheetState(false, null, composerImpl, 0, 3);
            Object remembered = composerImpl.rememberedValue();
            Object composerEmpty = Composer.Companion.getEmpty();
            // Created once per slot; this is the flag the sheet content sets false to close the
            // sheet.
            if (remembered == composerEmpty) {
                remembered = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(remembered);
            }
            MutableState showDialog = (MutableState) remembered;
            // The effect restarts on each change of showDialog: once it is false, the sheet hides
            // and the view model is told the sheet is dismissed (ShowSettingsDialogSheetEffect).
            ShowSettingsDialogSheetEffectKt.ShowSettingsDialogSheetEffect(sheetState, viewModel, showDialog, composerImpl, 0);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object onDismiss = composerImpl.rememberedValue();
            // Rebuilt only for a different view model instance, so SettingsSheet gets a stable
            // onDismiss across passes.
            if (viewModelChanged || onDismiss == composerEmpty) {
                ShowSettingsDialogViewModel dismissed = viewModel;
                onDismiss = (Function0) () -> {
                    dismissed.onUiEvent(OnDismiss.INSTANCE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onDismiss);
            }
            // Two ways to dismiss: the sheet's own onDismiss goes straight to the view model,
            // while the content closes the sheet by clearing showDialog.
            ShowSettingsDialogParts.SettingsSheet((Function0) onDismiss, modifier, sheetState, (Function3) ComposableLambdaKt.rememberComposableLambda(-2022625254, true, new ShowSettingsDialogSheet(viewModel, uiState, showDialog), composerImpl, 54), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        // The restart lambda re-runs with i | 1 and the modifier and view model resolved in this
        // pass. Bit 0 is set, so while defaults stay valid the captured view model is kept rather
        // than fetched again.
        if (scopeUpdater != null) {
            Modifier restartModifier = modifier;
            ShowSettingsDialogViewModel restartViewModel = viewModel;
            scopeUpdater.updateScope((c, x) -> {
                ShowSettingsDialog(restartModifier, restartViewModel, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }


    /**
     * onUnsubscribeClicked runs right after OnUnsubscribeClick is sent to action; all other rows
     * report only to action.
     */
    public static final void SettingsDialogContent(ShowDialogState state, Function1 action, Function0 onUnsubscribeClicked, Modifier modifier, Composer composer, int i) {
        Modifier resolvedModifier;

        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1755181114);
        // Called from ShowSettingsDialogSheet, i is 384. With state and action unchanged, 384 | 2
        // | 16 | 3072 masked by 1171 is 1170, so the first argument is false. If state changed (4
        // instead of 2), the mask gives 1168 and the body runs. With i of 0 the mask is at most
        // 1043, so it always runs.
        int changed = i | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(action) ? 32 : 16) | 3072;
        if (composerImpl.shouldExecute((changed & 1171) != 1170, changed & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // resolvedModifier is the companion whenever the body runs. The restart block receives
            // it, not the caller's modifier.
            resolvedModifier = modifierCompanion;
            if (state instanceof ShowDialogContent) {
                composerImpl.startReplaceGroup(1669082973);
                ShowDialogContent showDialogContent = (ShowDialogContent) state;
                Object composerEmpty = Composer.Companion.getEmpty();
                // The rows' callbacks are rebuilt only when the action bits report a change
                // ((changed & 112) == 32); otherwise the remembered ones are reused.
                boolean actionChanged = (changed & 112) == 32;
                Object onPushToggle = composerImpl.rememberedValue();
                if (actionChanged || onPushToggle == composerEmpty) {
                    onPushToggle = (Function1) enabled -> {
                        action.invoke(new OnPushToggle((Boolean) enabled));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onPushToggle);
                }
                Object onAutoDownloadToggle = composerImpl.rememberedValue();
                if (actionChanged || onAutoDownloadToggle == composerEmpty) {
                    onAutoDownloadToggle = (Function1) enabled -> {
                        action.invoke(new OnAutoDownloadToggle((Boolean) enabled));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onAutoDownloadToggle);
                }
                Object onDownloadSettings = composerImpl.rememberedValue();
                if (actionChanged || onDownloadSettings == composerEmpty) {
                    onDownloadSettings = (Function0) () -> {
                        action.invoke(OnDownloadSettingsClick.INSTANCE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onDownloadSettings);
                }
                boolean unsubscribeChanged = composerImpl.changedInstance(onUnsubscribeClicked);
                Object onUnsubscribe = composerImpl.rememberedValue();
                // A new onUnsubscribeClicked also triggers a rebuild.
                if (actionChanged || unsubscribeChanged || onUnsubscribe == composerEmpty) {
                    // Order matters: action hears OnUnsubscribeClick before onUnsubscribeClicked
                    // runs. From ShowSettingsDialogSheet, that second call clears showDialog.
                    onUnsubscribe = (Function0) () -> {
                        action.invoke(OnUnsubscribeClick.INSTANCE);
                        onUnsubscribeClicked.invoke();
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(onUnsubscribe);
                }
                Function1 pushToggle = (Function1) onPushToggle;
                Function1 autoDownloadToggle = (Function1) onAutoDownloadToggle;
                Function0 downloadSettings = (Function0) onDownloadSettings;
                Function0 unsubscribe = (Function0) onUnsubscribe;
                // The rows, top to bottom, in a column (ShowSettingsDialogParts.SettingsColumn).
                ShowSettingsDialogParts.SettingsColumn(modifierCompanion, (Function3) ComposableLambdaKt.rememberComposableLambda(-1290417329, true, (Function3) (scope, c, f) -> {
                    Composer rows = (Composer) c;
                    ShowSettingsDialogParts.SettingsHeadline(StringResources_androidKt.stringResource(R.string.show_settings_dialog_title, rows, 0), rows, 0);
                    // The same gap sits below the headline and above the unsubscribe button.
                    ArdSpacingKeyTokens vertical = SpacingTokens.defaultGap;
                    ShowSettingsDialogParts.SettingsSpacer(vertical, rows, 0);
                    // The push row takes one of three forms: a toggle when push is available and the
                    // state carries pushEnabled, an action row when it is available without that
                    // state, and an unavailable-label row with no click handler.
                    if (showDialogContent.isPushAvailable()) {
                        rows.startReplaceGroup(-607907105);
                        String pushLabel = StringResources_androidKt.stringResource(R.string.show_settings_dialog_push_label, rows, 0);
                        if (state instanceof ShowDialogPushState) {
                            ShowSettingsDialogParts.SettingsToggleRow(pushLabel, ((ShowDialogPushState) state).pushEnabled, pushToggle, rows, 0);
                        } else {
                            ShowSettingsDialogParts.SettingsActionRow(pushLabel, null, rows, 0);
                        }
                        rows.endReplaceGroup();
                    } else {
                        rows.startReplaceGroup(-606791229);
                        ShowSettingsDialogParts.SettingsActionRow(StringResources_androidKt.stringResource(R.string.show_settings_dialog_push_label_unavailable, rows, 0), null, rows, 0);
                        rows.endReplaceGroup();
                    }
                    // The auto-download toggle always shows; its checked value comes from the
                    // content state.
                    ShowSettingsDialogParts.SettingsToggleRow(StringResources_androidKt.stringResource(R.string.show_settings_dialog_auto_download_label, rows, 0), showDialogContent.isAutoDownloadEnabled(), autoDownloadToggle, rows, 0);
                    ShowSettingsDialogParts.SettingsActionRow(StringResources_androidKt.stringResource(R.string.show_settings_dialog_download_settings_link, rows, 0), downloadSettings, rows, 0);
                    ShowSettingsDialogParts.SettingsSpacer(vertical, rows, 0);
                    // The unsubscribe button fills the sheet's width.
                    ShowSettingsDialogParts.SettingsTextButton(StringResources_androidKt.stringResource(R.string.show_settings_dialog_unsubsceibe_show, rows, 0), unsubscribe, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), rows, 0);
                    return Unit.INSTANCE;
                }, composerImpl, 54), composerImpl, 48);
                composerImpl.endReplaceGroup();
            } else {
                // Any state other than ShowDialogContent or ShowDialogLoading throws, null
                // included.
                if (!Intrinsics.areEqual(state, ShowDialogLoading.INSTANCE)) {
                    throw ResourceUtils.noWhenBranch(composerImpl, -1193086550, false);
                }
                composerImpl.startReplaceGroup(1672349412);
                // The indicator is inset 32 on every side (ShowSettingsDialogParts.SettingsLoadingIndicator).
                ShowSettingsDialogParts.SettingsLoadingIndicator(resolvedModifier, ((ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey)).accent01, composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the caller's modifier goes unchanged to the restart lambda.
            resolvedModifier = modifier;
        }

        ScopeUpdateScope r = composerImpl.endRestartGroup();
        if (r != null) {
            Modifier restartModifier = resolvedModifier;
            r.updateScope((c, x) -> {
                // Re-runs with the state, action and callback captured here; a newer state arrives
                // only when the caller recomposes.
                SettingsDialogContent(state, action, onUnsubscribeClicked, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
