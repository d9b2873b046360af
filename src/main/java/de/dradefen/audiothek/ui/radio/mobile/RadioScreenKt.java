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

/**
 * RadioScreen resolves the view model and reads its state. RadioScreenContent lays out the
 * scaffold and the nav host.
 */
public abstract class RadioScreenKt {
    /**
     * paddingValues and navController are defaulted parameters. Callers pass null with those flag
     * slots unset, and the values are computed in the startDefaults block.
     */
    public static final void RadioScreenContent(RadioUiState viewModel, Function1 onBack, AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, Function0 onTabSelected, PaddingValues paddingValues, NavHostController navController, Composer composer, int i) {
        PaddingValues paddingValues2;
        NavHostController stateHolder2;

        Composer composer2 = (Composer) composer;
        composer2.startRestartGroup(382834926);

        // Each parameter owns a 3-bit slot from bit 1 up: 1 means unchanged, 2 changed, and 0
        // unknown, which is compared here. For example, a changed viewModel gives 4 and an
        // unchanged onBack gives 16.
        int flags;
        if ((i & 6) == 0) {
            // When bit 3 is set, viewModel is compared by instance instead of by changed().
            flags = (((i & 8) == 0 ? composer2.changed(viewModel) : composer2.changedInstance(viewModel)) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= composer2.changedInstance(onBack) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            // A null tab is keyed as -1 so it differs from ordinal 0.
            flags |= composer2.changed(tab == null ? -1 : tab.ordinal()) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            flags |= composer2.changedInstance(onTabSelected) ? 2048 : 1024;
        }
        // Both defaulted parameters are always marked unchanged (8192 and 65536), so they never
        // force a rerun by themselves.
        if ((i & 24576) == 0) {
            flags |= 8192;
        }
        if ((196608 & i) == 0) {
            flags |= 65536;
        }

        // 74899 is bit 0 plus the low bit of all six slots. The result equals 74898 only when
        // every parameter is unchanged and nothing is forced, and only then is the body skipped.
        if (composer2.shouldExecute((74899 & flags) != 74898, flags & 1)) {
            composer2.startDefaults();

            // Bit 0 with valid defaults means the defaults were resolved on an earlier run, so the
            // passed values are kept.
            if ((i & 1) != 0 && !composer2.getDefaultsInvalid()) {
                composer2.skipToGroupEnd();
                paddingValues2 = paddingValues;
                stateHolder2 = navController;
            } else {
                // When defaults run, both arguments are replaced even if the caller passed
                // non-null values.
                paddingValues2 = (PaddingValues) composer2.consume(SettingsHolder.settings);
                Navigator handlers[] = new Navigator[0];
                stateHolder2 = NavHostControllerKt.rememberNavController(handlers, composer2, 0);
            }
            composer2.endDefaults();
            TopAppBarScrollBehavior scaffoldUiState = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composer2, 0, 3);

            androidx.compose.runtime.State currentState2 = NavHostControllerKt.currentBackStackEntryAsState(stateHolder2, composer2, 0);

            // The tab whose route matches the current destination, else the state's default tab
            AtMobileNavTarget.BottomTabRoot.Radio.RadioTab atInternalRoute2 = null;
            for (AtMobileNavTarget.BottomTabRoot.Radio.RadioTab atInternalRoute : AtMobileNavTarget.BottomTabRoot.Radio.RadioTab.getEntries()) {
                String internal = RadioTabClick.routeOf(atInternalRoute);

                NavBackStackEntry value = (NavBackStackEntry) currentState2.getValue();
                // With no current entry or destination, label stays null for every entry.
                String label = null;
                NavDestination node;
                if (value != null && (node = value.getDestination()) != null) {
                    label = node.getRoute();
                }
                if (Intrinsics.areEqual(internal, label)) {
                    atInternalRoute2 = atInternalRoute;
                    break;
                }
            }
            if (atInternalRoute2 == null) {
                atInternalRoute2 = viewModel.selectedTab;
            }

            boolean changed = composer2.changedInstance(stateHolder2);
            // flags & 112 == 32 means onBack was reported changed. The back action is rebuilt for
            // a new onBack or a new navController.
            boolean changed2 = changed | ((flags & 112) == 32);

            Object obj = composer2.rememberedValue();
            Object composer3 = Composer.Companion.getEmpty();

            if (changed2 || obj == composer3) {
                obj = new RadioTabClick(onBack, stateHolder2);
                composer2.updateRememberedValue(obj);
            }
            Function1 onBackAction = (Function1) obj;

            Object obj2 = composer2.rememberedValue();
            // Created once with no keys, so the selected-tab holder survives recompositions and
            // both scaffold slots share it. It starts from null.
            if (obj2 == composer3) {
                obj2 = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composer2.updateRememberedValue(obj2);
            }
            MutableState selectedTab = (MutableState) obj2;

            Modifier modifier3;
            modifier3 = SizeKt.fillMaxSize(Modifier.Companion, 1f);

            modifier3 = NestedScrollModifierKt.nestedScroll(modifier3, scaffoldUiState.getNestedScrollConnection(), null);

            // Both slot lambdas get the same onBackAction and selectedTab. The first gets the
            // resolved tab atInternalRoute2, the second the requested tab.
            AppScaffold.AppScaffold(modifier3, 0L, null, null, ComposableLambdaKt.rememberComposableLambda(1180169579, true, new RadioTopBar(paddingValues2, scaffoldUiState, viewModel, onBack, atInternalRoute2, onBackAction, selectedTab), composer2, 54), null, ComposableLambdaKt.rememberComposableLambda(-328634398, true, new RadioScaffoldContent(paddingValues2, stateHolder2, viewModel, onBackAction, onTabSelected, tab, selectedTab), composer2, 54), composer2, 1597440, 46);
        } else {
            composer2.skipToGroupEnd();

            paddingValues2 = paddingValues;
            stateHolder2 = navController;
        }

        ScopeUpdateScope scope = composer2.endRestartGroup();

        if (scope != null) {
            // The restart lambda carries the original i and the resolved defaults, so a
            // recomposition of this scope reruns with the same arguments.
            scope.updateScope(new RadioScreenContentRestart(viewModel, onBack, tab, onTabSelected, paddingValues2, stateHolder2, i));
        }
    }

    /**
     * Resolves RadioViewModel from the current owner when the caller leaves it defaulted, then
     * renders RadioScreenContent from its collected state.
     */
    public static final void RadioScreen(AtMobileNavTarget.BottomTabRoot.Radio.RadioTab tab, Function0 onTabSelected, RadioViewModel viewModel, Composer composer, int i) {
        RadioViewModel radioViewModel;

        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1426267298);

        // tab takes slot 1 and onTabSelected slot 2, and viewModel is always marked unchanged
        // (128). For example, i = 0 with both changed gives 4|32|128 = 164.
        int flags = (composerImpl.changed(tab == null ? -1 : tab.ordinal()) ? 4 : 2) | i | (composerImpl.changedInstance(onTabSelected) ? 32 : 16) | 128;

        // 147 is bit 0 plus the low bit of each slot. 146 means all unchanged, the only case that
        // skips.
        if (composerImpl.shouldExecute((flags & 147) != 146, flags & 1)) {
            composerImpl.startDefaults();

            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                radioViewModel = viewModel;
                // Clears viewModel's slot so no flag from it is passed on.
                flags &= ~896;
            } else {
                ViewModelStoreOwner it = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 6);
                if (it == null) {
                    // No view model can be resolved without an owner.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory key = HiltViewModelKt.createHiltViewModelFactory(it, composerImpl, 0);

                CreationExtras extras = it instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) it).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                radioViewModel = (RadioViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(RadioViewModel.class), it, null, key, extras, composerImpl, 0, 0);

                flags &= ~896;
            }
            composerImpl.endDefaults();
            // RadioScreenContent gets the current state value, not the flow.
            RadioUiState pageUiState = (RadioUiState) FlowExtKt.collectAsStateWithLifecycle(radioViewModel.getUiState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();

            RadioViewModel radioViewModel2 = radioViewModel;
            boolean changed = composerImpl.changedInstance(radioViewModel2);
            Object obj = composerImpl.rememberedValue();
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new RadioScreenUiEventHandler(radioViewModel2);
                composerImpl.updateRememberedValue(obj);
            }
            // Shifting by 6 and masking with 8064 moves the tab and onTabSelected slots to slots 3
            // and 4 of RadioScreenContent. For example, a changed tab (4) becomes 256 and a
            // changed onTabSelected (32) becomes 2048. The two nulls carry no flags, so their
            // defaults are computed.
            RadioScreenContent(pageUiState, (Function1) obj, tab, onTabSelected, null, null, composerImpl, flags << 6 & 8064);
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
