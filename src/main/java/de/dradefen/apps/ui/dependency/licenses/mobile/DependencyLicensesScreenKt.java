/*
 * Shows the list of dependency licenses on mobile clients. DependencyLicensesScreen collects the
 * view model's screen state and keeps one action callback bound to that view model. It hands both
 * to LicensesThemeWrapper, which picks a ThemeSetting from the client type, remembers the top bar
 * scroll behaviour and the list state, and wraps LicensesScaffold in that theme. LicensesList
 * draws a spaced LazyColumn of LicensesListItems and, while a library is selected, a dialog for
 * it. Each function registers a restart lambda at its end so Compose can recompose it on its own
 * with the same arguments.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile;

import androidx.compose.foundation.lazy.LazyListState;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;

import unnamed.ClientSettings;
import unnamed.ComposeJavaBridges;
import unnamed.LicenseDialogContent;
import unnamed.LicenseDialogDismiss;
import unnamed.LicensesListItems;
import unnamed.LicensesListRestart;
import unnamed.LicensesScaffold;
import unnamed.LicensesScreenRestart;
import unnamed.LicensesThemeRestart;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ContentPaddings;
import unnamed.CoroutineErrors;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.foundation.lazy.LazyListStateKt;
import unnamed.Library;
import unnamed.DependencyLicensesState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.DarkThemeKt;
import unnamed.DesignTokenResolver;

public abstract class DependencyLicensesScreenKt {

    public static final void LicensesThemeWrapper(DependencyLicensesState state, Function1 onAction, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-278549966);
        // Each parameter gets its own bit slot in dirty: state's is 4 when changed and 2 when not,
        // onAction's is 32 or 16, and the caller's flags are OR'd in on top.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        // 0x13 masks both "unchanged" bits (2 and 16) plus the force bit 1, so the body is skipped
        // only when the value is exactly 18: both arguments unchanged and no forced recomposition.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            ClientType client = state.getClientType();
            ThemeSetting theme;
            // MT_MOBILE always gets the dark Mediathek theme and AS_MOBILE follows the system
            // setting; any other client reaches the default branch, calls CoroutineErrors.error
            // and returns without drawing.
            switch (client) {
                case MT_MOBILE:
                    // An empty replace group keeps the group structure the same shape in every
                    // branch, so a change of client type does not misalign the remembered slots.
                    composerImpl.startReplaceGroup(1814803683);
                    composerImpl.endReplaceGroup();
                    theme = ThemeSetting.MediathekDark;
                    break;
                case AS_MOBILE:
                    {
                        composerImpl.startReplaceGroup(1814805492);
                        // The dark-theme check is read inside the AS_MOBILE group, so only that
                        // client subscribes to system theme changes.
                        boolean isNightMode = DarkThemeKt.isSystemInDarkTheme(composerImpl, 0);
                        theme = isNightMode ? ThemeSetting.AudiothekDark : ThemeSetting.AudiothekLight;
                        composerImpl.endReplaceGroup();
                        break;
                    }
                default:
                    composerImpl.startReplaceGroup(424473061);
                    composerImpl.endReplaceGroup();
                    CoroutineErrors.error("mobile dependency licenses screen is not supported for tv");
                    return;
            }
            // The top bar's scroll behaviour, remembered: the scaffold's nested scroll feeds it, the top bar reads it.
            TopAppBarScrollBehavior scrollBehavior = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImpl, 0, 3);
            // The list state is remembered here, above the scaffold, and passed down, so the
            // scroll position lives at this level across the scaffold's recompositions.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composerImpl, 0, 3);
            // rememberComposableLambda keeps one lambda instance under its key and updates the
            // captured scroll behaviour, theme, callback, state and list state, so
            // ProvideThemeSetting receives a stable content argument.
            DesignTokenResolver.ProvideThemeSetting(theme, null, 0.0F, ComposableLambdaKt.rememberComposableLambda(-1790008454, true, new LicensesScaffold(scrollBehavior, theme, onAction, state, listState), composerImpl, 54), composerImpl, 24576, 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be restarted; the scope then
        // re-invokes the wrapper with the same state, onAction and original flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicensesThemeRestart(state, onAction, changed));
        }
    }

    public static final void DependencyLicensesScreen(DependencyLicensesViewModel viewModel, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1900607004);
        // The view model is compared by instance: its slot is 4 when a different instance is
        // passed and 2 otherwise.
        int dirty = (composerImpl.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The flow is collected with lifecycle awareness, and reading getValue here makes this
            // function recompose whenever a new screen state is emitted.
            DependencyLicensesState screenState = (DependencyLicensesState) FlowExtKt.collectAsStateWithLifecycle(viewModel.getScreenState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
            // The callback counts as stale either when the caller left the view model's bits
            // undecided and the instance differs, or when dirty already marks it changed (value
            // 4).
            boolean invalid = ((dirty & 0xe ^ 6) > 4 && composerImpl.changedInstance(viewModel)) || (dirty & 6) == 4;
            // The action callback is created once per view model instance and kept in the slot
            // table, so LicensesThemeWrapper gets the same onAction object on each pass and can
            // skip.
            Object onAction = composerImpl.rememberedValue();
            if (invalid || onAction == Composer.Companion.getEmpty()) {
                onAction = new DependencyLicensesScreenKt$DependencyLicensesScreen$1$1(viewModel);
                composerImpl.updateRememberedValue(onAction);
            }
            // Passing 0 as the flags makes the wrapper compare state and onAction itself.
            LicensesThemeWrapper(screenState, (Function1) (FunctionReference) onAction, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicensesScreenRestart(viewModel, changed));
        }
    }

    public static final void LicensesList(DependencyLicensesState state, Function1 onAction, PaddingValues contentSlot, LazyListState listState, PaddingValues settings, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-497215284);
        // Five parameters each get a slot: state 4/2, onAction 32/16, contentSlot 256/128,
        // listState 2048/1024 and settings 16384/8192.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onAction) ? 32 : 16) | (composerImpl.changed(contentSlot) ? 256 : 128) | (composerImpl.changed(listState) ? 2048 : 1024)
                | (composerImpl.changed(settings) ? 16384 : 8192);
        // 0x2493 is 9363, the five "unchanged" bits plus force bit 1; the body is skipped only
        // when the masked value equals 9362, meaning all five are unchanged and no recomposition
        // is forced.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Modifier modifier = PaddingKt.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), contentSlot);
            // The list's content padding comes from ContentPaddings.resolve, given settings and a
            // base PaddingValues built from 16.0 and 0.0.
            PaddingValues padding = ContentPaddings.resolve(settings, ComposeJavaBridges.paddingValues(16.0F, 0.0F), composerImpl);
            Arrangement.HorizontalOrVertical arrangement = ComposeJavaBridges.spacedBy(12.0F);
            int onActionBits = dirty & 0x70;
            // The item builder captures state and onAction, so it is rebuilt when either is marked
            // changed (state bits 4, onAction bits 32).
            boolean invalid = (dirty & 0xe) == 4 | onActionBits == 32;
            Object content = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid || content == empty) {
                content = new LicensesListItems(state, onAction);
                composerImpl.updateRememberedValue(content);
            }
            // dirty >> 6 & 0x70 moves listState's bits into LazyColumn's second slot: for example,
            // changed 2048 becomes 32, and unchanged 1024 becomes 16.
            LazyDslKt.LazyColumn(modifier, listState, padding, false, arrangement, null, null, false, null, (Function1) content, composerImpl, dirty >> 6 & 0x70 | 0x6000, 488);
            // Only a ClientSettings state can carry a selected library; any other state leaves
            // selectedLibrary null, so no dialog is shown.
            Library selectedLibrary = null;
            ClientSettings loaded;
            if (state instanceof ClientSettings) {
                loaded = (ClientSettings) state;
            } else {
                loaded = null;
            }
            if (loaded != null) {
                selectedLibrary = loaded.selectedLibrary;
            }
            // Shows the license dialog only while a library is selected
            if (selectedLibrary == null) {
                composerImpl.startReplaceGroup(802916308);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(802916309);
                // The dismiss callback only captures onAction, so only an onAction change (bits
                // 32) rebuilds it.
                boolean onActionChanged = onActionBits == 32;
                Object onDismiss = composerImpl.rememberedValue();
                if (onActionChanged || onDismiss == empty) {
                    onDismiss = new LicenseDialogDismiss(onAction);
                    composerImpl.updateRememberedValue(onDismiss);
                }
                // Dismissing the dialog runs LicenseDialogDismiss with onAction; the dialog body
                // is the remembered LicenseDialogContent for the selected library.
                AndroidDialog_androidKt.Dialog((Function0) onDismiss, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-75544641, true, new LicenseDialogContent(selectedLibrary), composerImpl, 54), composerImpl, 384, 2);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LicensesListRestart(state, onAction, contentSlot, listState, settings, changed));
        }
    }
}
