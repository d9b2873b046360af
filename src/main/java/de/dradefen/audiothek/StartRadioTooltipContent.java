package de.dradefen.audiothek;

import java.util.List;
import java.util.WeakHashMap;

import de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.GradientOverlays;
import de.dradefen.apps.ui.splash.impl.SplashManagerImpl;
import de.dradefen.apps.ui.tooltips.ArdTooltipKt;
import de.dradefen.apps.ui.tooltips.ArdTooltipHostState;
import unnamed.CallableRef;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.ComposeHelpers;
import unnamed.ComposeInternalUtils;
import unnamed.CompositionLocals;
import unnamed.DataFlow;
import unnamed.Destination;
import unnamed.EmptyMarker;
import unnamed.FlowSource;
import unnamed.IndexCallback;
import unnamed.InsetsModifiers;
import unnamed.InsetsProvider;
import unnamed.InsetsRegistry;
import unnamed.NavigationItems;
import unnamed.ReadOnlyFlow;
import unnamed.ScreenDensity;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.SplashManager;
import unnamed.StateDataFlow;
import unnamed.StateHolder;
import unnamed.StateHolderCallback;
import unnamed.SwitchingAction;
import unnamed.SwitchingLambda;
import unnamed.UiStateSource;
import unnamed.ValueAccessor;

/**
 * Bottom-bar content for the scaffold built in SoundsAppContent. Every input is captured at
 * construction and read again on each invocation.
 */
public final class StartRadioTooltipContent implements Function2 {
    public final UiStateSource uiState;
    public final StateHolder sharedModel;
    public final MutableState isLoading;
    public final ValueAccessor pageIndex;
    public final MutableState uiModelState;
    public final SplashManager splashScreen;
    public final AppViewState viewState;
    public final ArdTooltipHostState tooltipConfig;

    public StartRadioTooltipContent(UiStateSource uiState, SplashManager splashScreen, AppViewState viewState, ArdTooltipHostState tooltipConfig, StateHolder sharedModel, MutableState isLoading, ValueAccessor pageIndex, FlowSource uiModelState) {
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
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The low two bits of changed equal 2 when the caller reports no changed inputs. Bit 0
        // forces execution anyway.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        boolean execute = composerImpl.shouldExecute(force, shouldRender);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            boolean loading = (Boolean) isLoading.getValue();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            ValueAccessor pageIndex = this.pageIndex;
            EmptyMarker empty = Object.value;
            // Each branch opens a group with its own key, so when loading flips, the composer
            // replaces slots instead of reusing the other branch's remembered values.
            if (!loading) {
                // Only a spacer covering the status bar area is drawn in this state.
                composerImpl.startReplaceGroup(-669212260);
                Object effect = composerImpl.rememberedValue();
                if (effect == empty) {
                    effect = new SwitchingAction(pageIndex, (byte) 7);
                    composerImpl.updateRememberedValue(effect);
                }
                ComposeHelpers.sideEffect((Function0) effect, composerImpl);
                Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                WeakHashMap insetsInstances = InsetsRegistry.instances;
                Spacers.spacer(GradientOverlays.gradientOverlay(InsetsModifiers.windowInsetsPadding(fullWidth, InsetsProvider.current(composerImpl).statusBars),
                        (ScreenDensity) composerImpl.consume(CompositionLocals.localDensity), composerImpl, 0), composerImpl, 0);
                composerImpl.endGroup(false);
                return unit;
            }
            // This empty group keeps the loading branch keyed apart from the non-loading branch.
            composerImpl.startReplaceGroup(-668825938);
            composerImpl.endGroup(false);
            FlowSource uiStateValue = androidx.lifecycle.compose.a.c(uiState.stateFlow, null, null, null, composerImpl, 7);
            Object selectedIndexState = composerImpl.rememberedValue();
            if (selectedIndexState == empty) {
                // This is remembered without keys, so it stays bound to the first uiStateValue and
                // pageIndex for the life of this slot.
                selectedIndexState = SnapshotStateKt.derivedStateOf(new SwitchingLambda(uiStateValue, pageIndex, (byte) 20));
                composerImpl.updateRememberedValue(selectedIndexState);
            }
            MutableState selectedIndex = (MutableState) selectedIndexState;
            Object tooltipFlow = composerImpl.rememberedValue();
            AppViewState viewState = this.viewState;
            // The flow is built only once. A different viewState instance later does not rebuild
            // it.
            if (tooltipFlow == empty) {
                StateDataFlow tooltipState = viewState.tooltipState;
                tooltipFlow = ComposeInternalUtils.ensureWrapped(new TooltipEnabledFlow(tooltipState));
                composerImpl.updateRememberedValue(tooltipFlow);
            }
            DataFlow tooltipEnabledFlow = (DataFlow) tooltipFlow;
            Boolean initialValue = Boolean.FALSE;
            // The value starts as false, so the tooltip stays hidden until this flow emits true.
            MutableState tooltipEnabled = androidx.lifecycle.compose.a.a(tooltipEnabledFlow, initialValue, composerImpl, 48);
            Object readyFlow = composerImpl.rememberedValue();
            StateHolder sharedModel = this.sharedModel;
            if (readyFlow == empty) {
                kotlinx.coroutines.flow.b0 destinationFlow = sharedModel.navigator.currentDestination;
                ReadOnlyFlow readOnlyDestination = new ReadOnlyFlow(destinationFlow, null);
                readyFlow = ComposeInternalUtils.ensureWrapped(new StartRadioReadyFlow(readOnlyDestination, sharedModel));
                composerImpl.updateRememberedValue(readyFlow);
            }
            MutableState startRadioReady = androidx.lifecycle.compose.a.a((DataFlow) readyFlow, initialValue, composerImpl, 48);
            boolean tooltipEnabledValue = (Boolean) tooltipEnabled.getValue();
            boolean startRadioReadyValue = (Boolean) startRadioReady.getValue();
            // Bitwise | is used instead of || so that both changedBoolean calls always run. Each
            // call consumes a slot, and dropping one would shift every later remembered value.
            boolean inputsChanged = composerImpl.changedBoolean(tooltipEnabledValue) | composerImpl.changedBoolean(startRadioReadyValue);
            Object showTooltipState = composerImpl.rememberedValue();
            if (inputsChanged || showTooltipState == empty) {
                showTooltipState = (Boolean) tooltipEnabled.getValue() && (Boolean) startRadioReady.getValue();
                composerImpl.updateRememberedValue(showTooltipState);
            }
            boolean showTooltip = (Boolean) showTooltipState;
            SplashManager splashScreen = this.splashScreen;
            boolean splashChanged = composerImpl.changed(splashScreen);
            Object splashFlow = composerImpl.rememberedValue();
            if (splashChanged || splashFlow == empty) {
                // Any SplashManager that is not a SplashManagerImpl throws ClassCastException
                // here. The flow is rebuilt whenever splashScreen changes.
                StateDataFlow splashState = ((SplashManagerImpl) splashScreen).state;
                splashFlow = new SplashCompletedFlow(splashState);
                composerImpl.updateRememberedValue(splashFlow);
            }
            // The value starts as false, so tooltipVisible stays false until splash completion is
            // reported.
            MutableState splashCompleted = androidx.lifecycle.compose.a.a((DataFlow) splashFlow, initialValue, composerImpl, 48);
            Modifier fullWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Object indexCallback = composerImpl.rememberedValue();
            if (indexCallback == empty) {
                indexCallback = new IndexCallback(pageIndex, (byte) 1);
                composerImpl.updateRememberedValue(indexCallback);
            }
            Modifier containerModifier = ComposableLambdaKt.observeLayout(fullWidth, (Function1) indexCallback);
            int selected = ((Number) selectedIndex.getValue()).intValue();
            List items = NavigationItems.items;
            Destination destination = (Destination) uiModelState.getValue();
            // The tooltip appears only after the splash has finished.
            boolean tooltipVisible = (Boolean) splashCompleted.getValue() && showTooltip;
            String tooltipText = StringResources_androidKt.stringResource(composerImpl, de.dradefen.apps.ui.tooltips.R.string.onboarding_tooltip_start_radio);
            // dismissAction is rebuilt whenever viewState is a different instance, so it never
            // calls back into an older one.
            boolean viewStateChanged = composerImpl.changedInstance(viewState);
            Object dismissAction = composerImpl.rememberedValue();
            if (viewStateChanged || dismissAction == empty) {
                dismissAction = new SoundsAppContentKt$SoundsAppContent$2$3$1(viewState);
                composerImpl.updateRememberedValue(dismissAction);
            }
            Modifier tooltipModifier = ArdTooltipKt.tooltipAnchor(tooltipText, (Function0) (CallableRef) dismissAction, null, this.tooltipConfig, tooltipVisible, composerImpl, 6, 4);
            // Each callback gets its own check, because every changedInstance call compares
            // against its own stored slot. The matching check for onReselect cannot be dropped.
            boolean selectChanged = composerImpl.changedInstance(sharedModel);
            Object onSelect = composerImpl.rememberedValue();
            if (selectChanged || onSelect == empty) {
                onSelect = new StateHolderCallback(sharedModel, (byte) 1);
                composerImpl.updateRememberedValue(onSelect);
            }
            Function1 onItemSelect = (Function1) onSelect;
            boolean reselectChanged = composerImpl.changedInstance(sharedModel);
            Object onReselect = composerImpl.rememberedValue();
            if (reselectChanged || onReselect == empty) {
                onReselect = new StateHolderCallback(sharedModel, (byte) 2);
                composerImpl.updateRememberedValue(onReselect);
            }
            AppContentComposables.NavigationBar(selected, items, destination, onItemSelect, (Function1) onReselect, containerModifier, tooltipModifier, composerImpl, 197120);
            return unit;
        }
        // Nothing changed and the force bit is clear, so the previous output is kept.
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
