package de.dradefen.audiothek;

import java.util.List;

import de.dradefen.apps.ui.compound.mobile.navigation.NavigationRouteFlow;
import de.dradefen.apps.ui.compound.mobile.snackbar.SnackbarController;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import unnamed.AmsRequestState;
import unnamed.AppEnvironment;
import unnamed.AppNavController;
import unnamed.AppNavigator;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.ComposeHelpers;
import unnamed.ComposeInternalUtils;
import unnamed.CompositionLocals;
import unnamed.ConsumableMessagesSender;
import unnamed.DataFlow;
import unnamed.Destination;
import unnamed.DetailRoute;
import unnamed.EffectContext;
import unnamed.EmptyMarker;
import unnamed.EnvironmentLocals;
import unnamed.FlowSource;
import unnamed.InfoPageRoute;
import unnamed.InsetValues;
import unnamed.KClassRef;
import unnamed.LegalRoute;
import unnamed.LicensesRoute;
import unnamed.ListUtils;
import unnamed.NavigationBarContent;
import unnamed.NavigationBarRestart;
import unnamed.NavigationBarScaffold;
import unnamed.NavigationItems;
import unnamed.ReadOnlyFlow;
import unnamed.Reflection;
import unnamed.RestartScope;
import unnamed.ScreenDensity;
import unnamed.SettingsRoute;
import unnamed.SnackbarHolder;
import unnamed.SnackbarLocals;
import unnamed.SoundsAppContentRestart;
import unnamed.SoundsContentLambda;
import unnamed.SplashManager;
import unnamed.StateDataFlow;
import unnamed.StateHolder;
import unnamed.SwitchingLambda;
import unnamed.ThemeColors;
import unnamed.ThemeLocals;
import unnamed.UiStateSource;
import unnamed.ValueAccessor;

public abstract class AppContentComposables {

    /**
     * Kotlin class references for six route and state types, built once when the class loads.
     */
    public static final List SupportedTypes = ListUtils.listOf(new KClassRef[]{Reflection.getOrCreateKotlinClass(AmsRequestState.class), Reflection.getOrCreateKotlinClass(DetailRoute.class), Reflection.getOrCreateKotlinClass(SettingsRoute.class), Reflection.getOrCreateKotlinClass(InfoPageRoute.class), Reflection.getOrCreateKotlinClass(LegalRoute.class), Reflection.getOrCreateKotlinClass(LicensesRoute.class)});

    public static final float DefaultSize = 72.0F;

    public static final void SoundsAppContent(StateHolder viewModel, AppNavController navController, Function0 navigationActions, UiStateSource uiState, SplashManager splashScreen, ArdTooltipHostState tooltipConfig, AppViewState viewState, boolean useTopBar, ConsumableMessagesSender queue, Modifier modifier, Composer composer, int $changed) {
        AppNavigator navigator = viewModel.navigator;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1497896661);
        int dirty = $changed | (composerImpl.changedInstance(viewModel) ? 4 : 2) | (composerImpl.changedInstance(navController) ? 32 : 16) | (composerImpl.changedInstance(navigationActions) ? 256 : 128) | (composerImpl.changed(uiState) ? 2048 : 1024)
                | (composerImpl.changed(splashScreen) ? 16384 : 8192) | (composerImpl.changed(tooltipConfig) ? 131072 : 65536) | (composerImpl.changedInstance(viewState) ? 1048576 : 524288)
                | (composerImpl.changedBoolean(useTopBar) ? 8388608 : 4194304) | (composerImpl.changed(queue) ? 67108864 : 33554432);
        boolean isTrue = true;
        // The mask checks bit 0 and the low bit of all ten groups, and equality with 0x12492492
        // (306783378) means skip. modifier's group is never compared here, so it reads as
        // unchanged only if $changed says so.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            SnackbarController snackbarController = ((SnackbarHolder) composerImpl.consume(SnackbarLocals.localSnackbar)).controller;
            AppEnvironment environment = (AppEnvironment) composerImpl.consume(EnvironmentLocals.localEnvironment);
            // Reuses queue's dirty group instead of making another changed call. 0xe000000 selects
            // bits 25-27, and 67108864 is group value 2 there, meaning changed.
            boolean queueChanged = (dirty & 0xe000000) != 67108864 ? false : isTrue;
            // Bitwise | is used so that every change check runs and keeps its slot.
            boolean taskInputsChanged = composerImpl.changedInstance(environment) | queueChanged | composerImpl.changed(snackbarController);
            Object task = composerImpl.rememberedValue();
            EmptyMarker empty = Object.value;
            if (taskInputsChanged || task == empty) {
                task = new SoundsAppContentKt$SoundsAppContent$1$1(queue, environment, snackbarController, null);
                composerImpl.updateRememberedValue(task);
            }
            Function2 messageTask = (Function2) task;
            EffectContext effectContext = composerImpl.applyContext;
            // The effect is recreated when snackbarController, environment or queue changes. These
            // checks use their own slots, separate from the task's checks.
            boolean effectKeysChanged = composerImpl.changed(snackbarController) | composerImpl.changed(environment) | composerImpl.changed(queue);
            Object effect = composerImpl.rememberedValue();
            if (effectKeysChanged || effect == empty) {
                effect = new androidx.compose.runtime.b(effectContext, messageTask);
                composerImpl.updateRememberedValue(effect);
            }
            androidx.compose.runtime.b messageEffect = (androidx.compose.runtime.b) effect;
            Object indexState = composerImpl.rememberedValue();
            if (indexState == empty) {
                // The page index starts at 0 and is remembered without keys, so it survives
                // recompositions for the life of this slot.
                indexState = androidx.compose.runtime.l.d(0);
                composerImpl.updateRememberedValue(indexState);
            }
            ValueAccessor pageIndex = (ValueAccessor) indexState;
            kotlinx.coroutines.flow.b0 destinationFlow = navigator.currentDestination;
            FlowSource currentDestination = androidx.compose.runtime.l.a(new ReadOnlyFlow(destinationFlow, null), null, null, composerImpl, 48, 2);
            List items = NavigationItems.items;
            boolean routesChanged = composerImpl.changed(viewModel) | composerImpl.changed(items);
            Object routeFlow = composerImpl.rememberedValue();
            // Rebuilt when viewModel or the items list changes. backStack comes from the navigator
            // that was read on entry.
            if (routesChanged || routeFlow == empty) {
                StateDataFlow backStack = navigator.backStack;
                routeFlow = new NavigationRouteFlow(backStack, items);
                composerImpl.updateRememberedValue(routeFlow);
            }
            FlowSource route = androidx.lifecycle.compose.a.a((DataFlow) routeFlow, null, composerImpl, 48);
            Object loadingState = composerImpl.rememberedValue();
            if (loadingState == empty) {
                // Created once without keys, so it stays tied to the first route and
                // currentDestination states.
                loadingState = SnapshotStateKt.derivedStateOf(new SwitchingLambda(route, currentDestination, (byte) 19));
                composerImpl.updateRememberedValue(loadingState);
            }
            MutableState isLoading = (MutableState) loadingState;
            long containerColor = ((ThemeColors) composerImpl.consume(ThemeLocals.localColors)).background;
            InsetValues insets = new InsetValues(0, 0, 0, 0);
            // dirty & 0x70 forwards navController's change group unshifted, because navController
            // is the second argument here too. All four insets are zero.
            ComposeHelpers.scaffold(modifier, navController, ComposeInternalUtils.emptyContent, ComposableLambdaKt.composableLambda(-1731503692, new StartRadioTooltipContent(uiState, splashScreen, viewState, tooltipConfig, viewModel, isLoading, pageIndex, route), composerImpl), ComposeInternalUtils.emptyOverlay, null, 0, containerColor,
                    0L, insets, ComposableLambdaKt.composableLambda(-1362564571, new SoundsContentLambda(useTopBar, viewModel, uiState, navigationActions), composerImpl), composerImpl, 0x6d86 | dirty & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SoundsAppContentRestart(viewModel, navController, navigationActions, uiState, splashScreen, tooltipConfig, viewState, useTopBar, queue, modifier, $changed);
        }
    }
}
