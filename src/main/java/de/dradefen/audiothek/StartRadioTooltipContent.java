/*
 * Draws the bar slot of the player scaffold. When the shared isLoading state is false, it resets
 * pageIndex to 0 and draws a status-bar spacer with a bottom gradient. Otherwise it collects the
 * player's expansion value, the tooltip flag, start-radio readiness and splash completion. It then
 * draws AppNavigationBar with a slide-out offset, a start-radio tooltip and tab-tap callbacks.
 * pageIndex is shared with SoundsAppContent: the bar's position callback writes its height and the
 * derived offset reads it. Remembered slots are read in a fixed order, so each branch must keep
 * its calls in sequence.
 */
package de.dradefen.audiothek;

import java.util.List;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.State;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavHostController;
import de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.GradientOverlays;
import de.dradefen.apps.ui.splash.impl.SplashManagerImpl;
import de.dradefen.apps.ui.tooltips.ArdTooltipKt;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import dev.chrisbanes.haze.HazeState;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AppNavHostKt;
import unnamed.ArdPlayerUiStateProvider;
import unnamed.HazeStateLocal;
import unnamed.NavEntry;
import unnamed.NavigationItem;
import unnamed.NavigationItems;
import unnamed.SplashManager;

public final class StartRadioTooltipContent implements Function2 {
    public final ArdPlayerUiStateProvider uiState;
    public final NavHostController sharedModel;
    /**
     * The derived tab-visibility state from SoundsAppContent; its value is read on every run to
     * choose the branch.
     */
    public final State isLoading;
    /**
     * Shared int state holding the bar's measured height in pixels, or 0 after the spacer branch
     * has run.
     */
    public final MutableIntState pageIndex;
    /**
     * The collected route state from SoundsAppContent, read as the NavEntry handed to the bar.
     */
    public final State uiModelState;
    public final SplashManager splashScreen;
    public final MainViewModel viewState;
    public final ArdTooltipHostState tooltipConfig;

    /**
     * Arguments arrive in the order SoundsAppContent passes them, which differs from the field
     * order.
     */
    public StartRadioTooltipContent(ArdPlayerUiStateProvider uiState, SplashManager splashScreen, MainViewModel viewState, ArdTooltipHostState tooltipConfig, NavHostController sharedModel, State isLoading, MutableIntState pageIndex, State uiModelState) {
        this.uiState = uiState;
        this.splashScreen = splashScreen;
        this.viewState = viewState;
        this.tooltipConfig = tooltipConfig;
        this.sharedModel = sharedModel;
        this.isLoading = isLoading;
        this.pageIndex = pageIndex;
        this.uiModelState = uiModelState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The low two bits equal 2 only when the caller reports no change, and then the body runs
        // only if bit 0 forces it.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = composer;
        boolean execute = composerImpl.shouldExecute(shouldRender, force);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            // The Boolean read here picks between the spacer and the full bar.
            boolean loading = (Boolean) isLoading.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            MutableIntState pageIndex = this.pageIndex;
            Object empty = Composer.Companion.getEmpty();
            if (!loading) {
                // Only a spacer covering the status bar area is drawn in this state.
                composerImpl.startReplaceGroup(-669212260);
                Object effect = composerImpl.rememberedValue();
                if (effect == empty) {
                    // SwitchingAction kind 7 (standing nowhere): no tabs, so nothing is moved out.
                    effect = (Function0) () -> {
                        // SideEffect runs after each successful composition of this branch, so the
                        // offset is 0 when the bar comes back, until the bar is measured again.
                        pageIndex.setIntValue(0);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(effect);
                }
                EffectsKt.SideEffect((Function0) effect, composerImpl, 0);
                Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                // The status-bar insets become padding on a full-width spacer, and the gradient
                // takes its HazeState from the composition local.
                SpacerKt.Spacer(GradientOverlays.bottomGradient(WindowInsetsPaddingKt.windowInsetsPadding(fullWidth, WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composerImpl, 6)),
                        (HazeState) composerImpl.consume(HazeStateLocal.KEY), composerImpl, 0), composerImpl, 0);
                composerImpl.endReplaceGroup();
                return unit;
            }
            composerImpl.startReplaceGroup(-668825938);
            composerImpl.endReplaceGroup();
            // No initial value is given, so the player's flow is collected as a StateFlow, and its
            // current number seeds the state.
            State uiStateValue = FlowExtKt.collectAsStateWithLifecycle(uiState.uiState, (LifecycleOwner) null, null, null, composerImpl, 0, 7);
            Object selectedIndexState = composerImpl.rememberedValue();
            if (selectedIndexState == empty) {
                // This is remembered without keys, so it stays bound to the first uiStateValue and
                // pageIndex for the life of this slot.
                // SwitchingLambda kind 20: the sheet's expansion past 0.2, stretched by 1.2 and capped at 1, of the
                // tabs' height moves them out.
                selectedIndexState = SnapshotStateKt.derivedStateOf((Function0) () -> {
                    // Example: a value of 0.7 gives (0.7 − 0.2) × 1.2 = 0.6, and with a bar height
                    // of 150 the offset is round(90.0) = 90; a value of 0.2 or less gives 0, and
                    // about 1.034 or more caps at 1, the full 150.
                    float shifted = Math.max(((Number) uiStateValue.getValue()).floatValue() - 0.2f, 0.0f) * 1.2f;
                    return Math.round(Math.min(shifted, 1.0f) * pageIndex.getIntValue());
                });
                composerImpl.updateRememberedValue(selectedIndexState);
            }
            State selectedIndex = (State) selectedIndexState;
            Object tooltipFlow = composerImpl.rememberedValue();
            MainViewModel viewState = this.viewState;
            if (tooltipFlow == empty) {
                // Remembered without a key, so it keeps the first viewState's flow even if a later
                // viewState instance arrives; distinctUntilChanged drops repeated values.
                tooltipFlow = FlowKt.distinctUntilChanged(new SoundsAppContentSource(viewState.getUiState()));
                composerImpl.updateRememberedValue(tooltipFlow);
            }
            Flow tooltipEnabledFlow = (Flow) tooltipFlow;
            Boolean initialValue = Boolean.FALSE;
            // Starts false, so the tooltip stays hidden until the flow emits true.
            State tooltipEnabled = FlowExtKt.collectAsStateWithLifecycle(tooltipEnabledFlow, initialValue, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
            Object readyFlow = composerImpl.rememberedValue();
            NavHostController sharedModel = this.sharedModel;
            if (readyFlow == empty) {
                // Also keyed on nothing, unlike the tap callbacks below, which are rebuilt when
                // sharedModel changes.
                readyFlow = FlowKt.distinctUntilChanged(new SoundsSelectedMatchSource(sharedModel.getCurrentBackStackEntryFlow(), sharedModel));
                composerImpl.updateRememberedValue(readyFlow);
            }
            State startRadioReady = FlowExtKt.collectAsStateWithLifecycle((Flow) readyFlow, initialValue, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
            boolean tooltipEnabledValue = (Boolean) tooltipEnabled.getValue();
            boolean startRadioReadyValue = (Boolean) startRadioReady.getValue();
            // Bitwise | is used instead of || so that both changed calls always run. Each
            // call consumes a slot, and dropping one would shift every later remembered value.
            boolean inputsChanged = composerImpl.changed(tooltipEnabledValue) | composerImpl.changed(startRadioReadyValue);
            Object showTooltipState = composerImpl.rememberedValue();
            if (inputsChanged || showTooltipState == empty) {
                // A cached conjunction: both values must be true for the tooltip, and it is
                // recomputed only when either of them changes.
                showTooltipState = (Boolean) tooltipEnabled.getValue() && (Boolean) startRadioReady.getValue();
                composerImpl.updateRememberedValue(showTooltipState);
            }
            boolean showTooltip = (Boolean) showTooltipState;
            SplashManager splashScreen = this.splashScreen;
            boolean splashChanged = composerImpl.changed(splashScreen);
            Object splashFlow = composerImpl.rememberedValue();
            if (splashChanged || splashFlow == empty) {
                // The cast requires splashScreen to be a SplashManagerImpl, and any other
                // implementation throws ClassCastException here; a different splashScreen rebuilds
                // the flow.
                splashFlow = new MappedSoundsFlow(((SplashManagerImpl) splashScreen).getState());
                composerImpl.updateRememberedValue(splashFlow);
            }
            State splashCompleted = FlowExtKt.collectAsStateWithLifecycle((Flow) splashFlow, initialValue, (LifecycleOwner) null, null, null, composerImpl, 48, 14);
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            Object indexCallback = composerImpl.rememberedValue();
            if (indexCallback == empty) {
                // IndexCallback kind 1 (standing nowhere): the tabs' height, how far they move out.
                indexCallback = (Function1) coordinates -> {
                    // Example: a bounds height of 79.6 px stores 80, which the derived offset then
                    // scales.
                    pageIndex.setIntValue(Math.round(LayoutCoordinatesKt.boundsInParent((androidx.compose.ui.layout.LayoutCoordinates) coordinates).getHeight()));
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(indexCallback);
            }
            Modifier containerModifier = OnGloballyPositionedModifierKt.onGloballyPositioned(fullWidth, (Function1) indexCallback);
            // The derived offset, from 0 up to the stored height, goes in as the bar's first
            // argument.
            int selected = ((Number) selectedIndex.getValue()).intValue();
            List items = NavigationItems.items;
            NavEntry destination = (NavEntry) uiModelState.getValue();
            // The tooltip appears only after the splash has finished.
            boolean tooltipVisible = (Boolean) splashCompleted.getValue() && showTooltip;
            String tooltipText = StringResources_androidKt.stringResource(de.dradefen.apps.ui.tooltips.R.string.onboarding_tooltip_start_radio, composerImpl, 0);
            boolean viewStateChanged = composerImpl.changedInstance(viewState);
            Object dismissAction = composerImpl.rememberedValue();
            if (viewStateChanged || dismissAction == empty) {
                // Rebuilt when viewState is a different instance, so a dismissal reaches the
                // current view model.
                dismissAction = SoundsAppContentKtKt.tooltipDismissedAction(viewState);
                composerImpl.updateRememberedValue(dismissAction);
            }
            // tooltipVisible decides whether the tooltip shows, and tooltipConfig is the host
            // state passed into SoundsAppContent.
            Modifier tooltipModifier = ArdTooltipKt.ardTooltip(tooltipText, (Function0) dismissAction, null, this.tooltipConfig, tooltipVisible, composerImpl, 6, 4);
            boolean selectChanged = composerImpl.changedInstance(sharedModel);
            Object onSelect = composerImpl.rememberedValue();
            if (selectChanged || onSelect == empty) {
                // StateHolderCallback kinds 1 and 2 (standing nowhere): a tab's tap opens its tab (navigateToTab).
                onSelect = (Function1) item -> {
                    AppNavHostKt.navigateToTab(sharedModel, ((NavigationItem) item).getAction().getGraph());
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onSelect);
            }
            Function1 onItemSelect = (Function1) onSelect;
            boolean reselectChanged = composerImpl.changedInstance(sharedModel);
            Object onReselect = composerImpl.rememberedValue();
            if (reselectChanged || onReselect == empty) {
                // Reselecting does the same as selecting: navigateToTab with the item's graph, so
                // a tap on the current tab still navigates.
                onReselect = (Function1) item -> {
                    AppNavHostKt.navigateToTab(sharedModel, ((NavigationItem) item).getAction().getGraph());
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(onReselect);
            }
            AppNavigationBar.NavigationBar(selected, items, destination, onItemSelect, (Function1) onReselect, containerModifier, tooltipModifier, composerImpl, 197120);
            return unit;
        }
        // Skipping keeps the bar from the last composition.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
