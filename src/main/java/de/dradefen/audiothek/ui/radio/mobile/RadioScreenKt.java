/*
 * Builds the radio screen in two layers. RadioScreen resolves a Hilt view model and collects its
 * UI state with lifecycle awareness. It wraps the model in a remembered event handler and calls
 * RadioScreenContent. RadioScreenContent sets up a nav controller, a pinned top-bar scroll
 * behavior and a shared selected-tab state, then hands them to AppScaffold's top bar and content
 * slots. Both functions work out per-argument change flags to decide whether to recompose. Both
 * also register a restart object that carries the resolved arguments for a later recomposition.
 */
package de.dradefen.audiothek.ui.radio.mobile;

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import unnamed.AppScaffold;
import unnamed.RadioScaffoldContent;
import unnamed.RadioScreenContentRestart;
import unnamed.RadioScreenRestart;
import unnamed.RadioTabClick;
import unnamed.RadioTopBar;
import unnamed.RadioUiState;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.hilt.lifecycle.viewmodel.compose.HiltViewModelKt;
import unnamed.SettingsHolder;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class RadioScreenKt {
    /**
     * Each argument has a 3-bit slot in the flags, starting at bit 1; for the first slot, 2 means
     * unchanged and 4 changed. A slot the caller has already filled is not compared again.
     */
    public static final void RadioScreenContent(RadioUiState viewModel, Function1 onBack, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, Function0 onTabSelected, PaddingValues paddingValues, NavHostController navController, Composer composer, int i) {
        PaddingValues resolvedPadding;
        NavHostController resolvedNavController;

        Composer composer2 = composer;
        composer2.startRestartGroup(382834926);

        int flags;
        if ((i & 6) == 0) {
            // Bit 8 of i makes the UI state compare by identity instead of by equals.
            flags = (((i & 8) == 0 ? composer2.changed(viewModel) : composer2.changedInstance(viewModel)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // The tab is compared by ordinal, with null mapped to -1, so a null tab is tracked
            // like any other value.
            flags |= composer2.changed(tab == null ? -1 : tab.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer2.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        // The padding and nav controller slots are marked unchanged without any comparison,
        // because their values are resolved below.
        if ((i & 24576) == 0) {
            flags |= 8192;
        }
        if ((196608 & i) == 0) {
            flags |= 65536;
        }

        // The mask keeps bit 0 and the low bit of each slot, and the result equals 74898 only when
        // every slot reads unchanged and no run is forced. Example: with all four compared
        // arguments equal, 2|16|128|1024|8192|65536 = 74898 and the body is skipped. If onBack
        // changed, 32 replaces 16, giving 74882, so the body runs.
        if (composer2.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            composer2.startDefaults();

            // If bit 0 of i is set and defaults are still valid, the caller's values stand.
            // Otherwise padding comes from the SettingsHolder.settings composition local and a
            // freshly remembered nav controller with no extra navigators is used; the passed
            // values are not read.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                resolvedPadding = paddingValues;
                resolvedNavController = navController;
            } else {
                resolvedPadding = (PaddingValues) composer2.consume(SettingsHolder.settings);
                Navigator handlers[] = new Navigator[0];
                resolvedNavController = NavHostControllerKt.rememberNavController(handlers, composer2, 0);
            }
            composer2.endDefaults();
            // Its nested-scroll connection is attached to the scaffold modifier below, so
            // scrolling inside the scaffold is reported to the top bar.
            TopAppBarScrollBehavior scaffoldUiState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer2, 0, 3);

            androidx.compose.runtime.State currentEntryState = NavHostControllerKt.currentBackStackEntryAsState(resolvedNavController, composer2, 0);

            // The tab whose route matches the current destination, else the state's default tab
            AtMobileNavTarget.BottomTabRoot.Radio.RadioTab currentTab = null;
            for (AtMobileNavTarget.BottomTabRoot.Radio.RadioTab radioTab : AtMobileNavTarget.BottomTabRoot.Radio.RadioTab.getEntries()) {
                String internal = RadioTabClick.routeOf(radioTab);

                // Reading the state here subscribes this composition, so a navigation change
                // recomposes it and the tab is recomputed. A missing entry or destination leaves
                // the route null.
                NavBackStackEntry value = (NavBackStackEntry) currentEntryState.getValue();
                String label = null;
                NavDestination node;
                if (value != null && (node = value.getDestination()) != null) {
                    label = node.getRoute();
                }
                if (Intrinsics.areEqual(internal, label)) {
                    currentTab = radioTab;
                    break;
                }
            }
            if (currentTab == null) {
                currentTab = viewModel.selectedTab;
            }

            boolean changed = composer2.changedInstance(resolvedNavController);
            // 112 masks onBack's slot, and 32 there means the caller reported onBack as changed.
            // Either that or a new nav controller instance causes a new back action to be built.
            boolean backActionChanged = changed | ((flags & 112) == 32);

            Object rememberedBackAction = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();

            if (backActionChanged || rememberedBackAction == empty) {
                rememberedBackAction = new RadioTabClick(onBack, resolvedNavController);
                composer2.updateRememberedValue(rememberedBackAction);
            }
            Function1 onBackAction = (Function1) rememberedBackAction;

            // Remembered values are read by slot position, so this second remember must keep its
            // place after the back action. The MutableState starts at null and is created only
            // once.
            Object rememberedSelectedTab = composer2.rememberedValue();
            if (rememberedSelectedTab == empty) {
                rememberedSelectedTab = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(rememberedSelectedTab);
            }
            MutableState selectedTab = (MutableState) rememberedSelectedTab;

            Modifier scaffoldModifier;
            scaffoldModifier = SizeKt.fillMaxSize(Modifier.Companion, 1f);

            scaffoldModifier = NestedScrollModifierKt.nestedScroll(scaffoldModifier, scaffoldUiState.getNestedScrollConnection(), null);

            // Both slot lambdas get the same onBackAction and selectedTab. The first gets the
            // resolved tab currentTab, the second the requested tab.
            AppScaffold.AppScaffold(scaffoldModifier, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1180169579, true, new RadioTopBar(resolvedPadding, scaffoldUiState, viewModel, onBack, currentTab, onBackAction, selectedTab), composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(-328634398, true, new RadioScaffoldContent(resolvedPadding, resolvedNavController, viewModel, onBackAction, onTabSelected, tab, selectedTab), composer2, 54), composer2, 1597440, 46);
        } else {
            // When skipped, the arguments are kept exactly as passed, so the restart repeats the
            // same call.
            composer2.skipToGroupEnd();

            resolvedPadding = paddingValues;
            resolvedNavController = navController;
        }

        // A non-null scope means this group can be recomposed on its own. The restart object
        // carries the resolved padding and nav controller, along with the original flags.
        ScopeUpdateScope scope = composer2.endRestartGroup();

        if (scope != null) {
            scope.updateScope(new RadioScreenContentRestart(viewModel, onBack, tab, onTabSelected, resolvedPadding, resolvedNavController, i));
        }
    }

    public static final void RadioScreen(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, Function0 onTabSelected, RadioViewModel viewModel, Composer composer, int i) {
        RadioViewModel radioViewModel;

        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1426267298);

        // Tab uses 2/4 in the first slot and onTabSelected uses 16/32 in the second. The view
        // model slot is set to 128, which marks it unchanged without any comparison.
        int flags = (composerImpl.changed(tab == null ? -1 : tab.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(onTabSelected) ? 32 : 16) | 128;

        // 147 keeps bit 0 and the low bit of each of the three slots; a result of 146 means all
        // are unchanged and no run is forced.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            composerImpl.startDefaults();

            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                radioViewModel = viewModel;
                // Clears the view model slot (bits 7–9), since the view model is resolved here
                // rather than compared.
                flags &= ~896;
            } else {
                // The view model comes from the nearest ViewModelStoreOwner, and without one this
                // throws IllegalStateException. Creation extras come from the owner's defaults
                // when it has them, else empty extras are used.
                ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (owner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory factory = HiltViewModelKt.createHiltViewModelFactory(owner, composerImpl, 0);

                CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                radioViewModel = (RadioViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RadioViewModel.class), owner, null, factory, extras, composerImpl, 0, 0);

                flags &= ~896;
            }
            composerImpl.endDefaults();
            // Collecting with lifecycle awareness and reading the value makes this function
            // recompose on each new UI state while the lifecycle is at least started.
            RadioUiState pageUiState = (RadioUiState) FlowExtKt.collectAsStateWithLifecycle(radioViewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();

            boolean changed = composerImpl.changedInstance(radioViewModel);
            Object onEvent = composerImpl.rememberedValue();
            // The handler is rebuilt only for a new view model instance, so RadioScreenContent
            // gets a stable onBack.
            if (changed || onEvent == Composer.Companion.getEmpty()) {
                onEvent = new RadioScreenUiEventHandler(radioViewModel);
                composerImpl.updateRememberedValue(onEvent);
            }
            // Shifting by 6 moves the tab and onTabSelected slots to bits 7–9 and 10–12, which are
            // their slots in RadioScreenContent; the mask drops everything else, including bit 0.
            // For example, tab unchanged (2) and onTabSelected changed (32) become 128 and 2048.
            // With bit 0 clear, RadioScreenContent resolves its own padding and nav controller
            // instead of using the nulls passed here.
            RadioScreenContent(pageUiState, (Function1) onEvent, tab, onTabSelected, null, null, composerImpl, flags << 6 & 8064);
        } else {
            composerImpl.skipToGroupEnd();
            radioViewModel = viewModel;
        }

        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RadioScreenRestart(tab, onTabSelected, radioViewModel, i));
        }
    }
}
