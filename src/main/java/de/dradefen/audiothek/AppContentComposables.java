/*
 * Composes the app's top-level screen around the player scaffold. It runs the snackbar message
 * effect, follows the NavHostController's current back-stack entry and selected tab, and derives
 * whether the tab bar shows. It then hands these to the scaffold, with StartRadioTooltipContent in
 * the bar slot and SoundsContentLambda as the content. The int state created here is shared with
 * the bar slot, which writes the bar's measured height into it. The change mask decides whether
 * the body reruns, and the restart scope re-invokes the function with the same arguments.
 */
package de.dradefen.audiothek;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender;
import de.dradefen.apps.ui.compound.mobile.navigation.SelectedNavItemFlow;
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import unnamed.AmsRoute;
import unnamed.ArdPlayerUiStateProvider;
import unnamed.DetailRoute;
import unnamed.InfoPageRoute;
import unnamed.LegalRoute;
import unnamed.LicensesRoute;
import unnamed.NavigationItems;
import unnamed.PlayerViewModelBase;
import unnamed.SettingsRoute;
import unnamed.SnackbarHolder;
import unnamed.SnackbarLocals;
import unnamed.SnackbarVisualsFactory;
import unnamed.SoundsContentLambda;
import unnamed.SplashManager;

public abstract class AppContentComposables {

    /**
     * Route classes that hide the tab bar: if the current back-stack entry's destination matches
     * any of these six, the derived visibility state below is false.
     */
    public static final List SupportedTypes = CollectionsKt.listOf(new KClass[]{Reflection.getOrCreateKotlinClass(AmsRoute.class), Reflection.getOrCreateKotlinClass(DetailRoute.class), Reflection.getOrCreateKotlinClass(SettingsRoute.class), Reflection.getOrCreateKotlinClass(InfoPageRoute.class), Reflection.getOrCreateKotlinClass(LegalRoute.class), Reflection.getOrCreateKotlinClass(LicensesRoute.class)});

    public static final float DefaultSize = 72.0F;

    /**
     * viewModel is the NavHostController that drives back-stack state and tab navigation, while
     * navController is the player view model handed to the scaffold; modifier gets no changed
     * check, so its bits come only from $changed.
     */
    public static final void SoundsAppContent(NavHostController viewModel, PlayerViewModelBase navController, Function0 navigationActions, ArdPlayerUiStateProvider uiState, SplashManager splashScreen, ArdTooltipHostState tooltipConfig, MainViewModel viewState, boolean useTopBar, ConsumableMessagesSender queue, Modifier modifier, Composer composer, int $changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1497896661);
        // Each parameter owns a three-bit group, starting at bit 1 for viewModel and stepping by 3
        // up to bit 28 for modifier; in a group 1 means same and 2 means different, so viewModel
        // adds 2 or 4 and queue adds 33554432 or 67108864.
        int dirty = $changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(navController) ? 32 : 16) | (composerImpl.changedInstance(navigationActions) ? 256 : 128) | (composerImpl.changed(uiState) ? 2048 : 1024)
                | (composerImpl.changed(splashScreen) ? 16384 : 8192) | (composerImpl.changed(tooltipConfig) ? 131072 : 65536) | (composerImpl.changedInstance(viewState) ? 1048576 : 524288)
                | (composerImpl.changed(useTopBar) ? 8388608 : 4194304) | (composerImpl.changed(queue) ? 67108864 : 33554432);
        boolean isTrue = true;
        // The mask keeps bit 0 and the low bit of each of the ten groups, so the body is skipped
        // only when every group reads same, giving exactly 306783378, and the force bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            NotificationSnackbarHostState snackbarController = ((SnackbarHolder) composerImpl.consume(SnackbarLocals.localSnackbar)).controller;
            SnackbarVisualsFactory environment = (SnackbarVisualsFactory) composerImpl.consume(SnackbarLocals.localSnackbarFactory);
            // True only when queue's group (bits 25 to 27) reads exactly different; an uncertain
            // group counts as unchanged, because queue is not rechecked with changed here.
            boolean queueChanged = (dirty & 0xe000000) != 67108864 ? false : isTrue;
            boolean taskInputsChanged = composerImpl.changedInstance(environment) | queueChanged | composerImpl.changed(snackbarController);
            Object task = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The message task is rebuilt when any of its three inputs changes, or on first
            // composition when the slot still holds the empty marker.
            if (taskInputsChanged || task == empty) {
                task = SoundsAppContentKtKt.soundsAppContentMessages(queue, environment, snackbarController);
                composerImpl.updateRememberedValue(task);
            }
            Function2 messageTask = (Function2) task;
            // The effect is recreated when snackbarController, environment or queue changes.
            EffectsKt.LaunchedEffect(snackbarController, environment, queue, messageTask, composerImpl, 0);
            Object indexState = composerImpl.rememberedValue();
            if (indexState == empty) {
                // Created once and never keyed; the bar slot stores the bar's measured height here
                // and resets it to 0 while the bar is hidden.
                indexState = SnapshotIntStateKt.mutableIntStateOf(0);
                composerImpl.updateRememberedValue(indexState);
            }
            MutableIntState pageIndex = (MutableIntState) indexState;
            // Holds null until the back-stack flow emits, so the derived state below treats the
            // entry as absent and skips the route check.
            State currentDestination = SnapshotStateKt.collectAsState(viewModel.getCurrentBackStackEntryFlow(), null, null, composerImpl, 48, 2);
            List items = NavigationItems.items;
            boolean routesChanged = composerImpl.changed(viewModel) | composerImpl.changed(items);
            Object routeFlow = composerImpl.rememberedValue();
            // Rebuilt when viewModel or the items list changes.
            if (routesChanged || routeFlow == empty) {
                // The flow is built from the current back stack and the items list, and its
                // collected value gates the derived visibility: null hides the bar.
                routeFlow = new SelectedNavItemFlow(viewModel.getCurrentBackStack(), items);
                composerImpl.updateRememberedValue(routeFlow);
            }
            State route = FlowExtKt.collectAsStateWithLifecycle((SelectedNavItemFlow) routeFlow, null, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
            Object loadingState = composerImpl.rememberedValue();
            if (loadingState == empty) {
                // Created once without keys, so it stays tied to the first route and
                // currentDestination states.
                // SwitchingLambda kind 19 (standing nowhere): the tabs show while a tab is selected and the current
                // entry is on none of the full-screen routes (SupportedTypes).
                loadingState = SnapshotStateKt.derivedStateOf((Function0) () -> {
                    // Example: with a non-null route and an entry on a DetailRoute destination,
                    // the loop returns false at the second class; with a null entry the loop is
                    // skipped and the result is true.
                    NavBackStackEntry entry = (NavBackStackEntry) currentDestination.getValue();
                    if (route.getValue() == null) {
                        return false;
                    }
                    if (entry != null) {
                        for (Object type : SupportedTypes) {
                            if (NavDestination.Companion.hasRoute(entry.getDestination(), (KClass) type)) {
                                return false;
                            }
                        }
                    }
                    return true;
                });
                composerImpl.updateRememberedValue(loadingState);
            }
            // Passed to the bar slot as its isLoading field, where false draws only the status-bar
            // spacer.
            State isLoading = (State) loadingState;
            // The player library's sticky audio scaffold (ComposeHelpers.scaffold), on navController, the player's
            // view model; its empty top bar and snackbar slots, no floating button and zero insets are the written
            // scaffold's own, and so is its colour (the theme's background, ThemeLocals.localColors being
            // DesignTokenResolver.colorKey), which it does not draw. The sheet's visibility is useTopBar.
            SoundsAppContentKtKt.soundsScaffold(modifier, navController, useTopBar,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1731503692, true, new StartRadioTooltipContent(uiState, splashScreen, viewState, tooltipConfig, viewModel, isLoading, pageIndex, route), composerImpl, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1362564571, true, new SoundsContentLambda(useTopBar, viewModel, uiState, navigationActions), composerImpl, 54), composerImpl, 0);
        } else {
            // Reached when every parameter reads unchanged and no force bit is set, so the
            // previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // SoundsAppContentRestart (standing nowhere).
            scope.updateScope((c, x) -> {
                // Or-ing 1 into $changed sets the force bit, so the restarted call runs its body
                // even when every parameter reads unchanged.
                SoundsAppContent(viewModel, navController, navigationActions, uiState, splashScreen, tooltipConfig, viewState, useTopBar, queue, modifier, c, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
