/*
 * The root composable content of MainActivity. Its gate is a LaunchedEffect that consumes
 * navigation events with the nav controller and context. A required app update replaces everything
 * with a blocking UpdateDialog. Otherwise it themes the current ExoArdPlayer, decides whether the
 * player sheet is visible from the back stack and the playback state, and renders the main app
 * content through UpdateBannerContent. It finally shows a kill-switch dialog when Firebase reports
 * a blocked state. UI state, player and kill-switch flows are collected only while the activity is
 * at least STARTED.
 */
package de.dradefen.audiothek;

import android.content.Context;

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState;
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice;
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import unnamed.AccountBrowserLink;
import unnamed.AppNavigator;
import unnamed.ArdPlayerManager;
import unnamed.AuthConfig;
import unnamed.ArdPlayerProvider;
import unnamed.Assertions;
import unnamed.AppBuildConfig;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.State;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import unnamed.KillSwitchBlocked;
import unnamed.KillSwitchDialogKt;
import unnamed.KillSwitchInactive;
import unnamed.KillSwitchState;
import unnamed.MainUiState;
import unnamed.PlayerState;
import unnamed.PlayerViewModelBase;
import unnamed.ServiceContainer;
import unnamed.UpdateDialogKt;

public final class MainActivityContent implements Function2 {
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MainActivity activity = this.activity;
        // The kill-switch view model is held as a Lazy and first resolved when getValue is called
        // further down.
        Lazy killSwitchViewModel = activity.killSwitchViewModel;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int zero = MainActivity.zeroValue;
        boolean playerSheetVisible = true;
        // For changed = 2, changed & 3 is 2, so shouldRender is false and the composer may skip.
        // For changed = 0, the content always composes.
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = composer;
        if (composerImpl.shouldExecute(shouldRender, forceBit)) {
            // Collecting with STARTED stops the collection while the activity is stopped, and the
            // last value is kept.
            State uiState = FlowExtKt.collectAsStateWithLifecycle(activity.getMainViewModel().getUiState(), (LifecycleOwner) activity,
                    Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
            NavHostController navController = NavHostControllerKt.rememberNavController(new Navigator[0], composerImpl, 0);
            Object empty = Composer.Companion.getEmpty();
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The first commit's other effects here (ActivityCallback kind 21 on the nav controller,
            // MainActivity$onCreate$2$1$1$3$1) stand nowhere.
            AppNavigator navEventProvider = activity.appNavigator;
            // Each injected property is checked before use. An activity composed before injection
            // fails here with UninitializedPropertyAccessException.
            if (navEventProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appNavigator");
                throw null;
            }
            AccountBrowserLink loginCustomTabHelper = activity.remoteConfigUseCase;
            if (loginCustomTabHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("remoteConfigUseCase");
                throw null;
            }
            AuthConfig amsEndpointProvider = activity.amsEndpointProvider;
            if (amsEndpointProvider == null) {
                Intrinsics.throwUninitializedPropertyAccessException("amsEndpointProvider");
                throw null;
            }
            // The navigation effect restarts whenever any of these six keys changes. The account's
            // login state is read with getValue rather than collected, so a login change reaches
            // these keys only when this content recomposes for some other reason.
            Object[] effectKeys = new Object[6];
            effectKeys[0] = navEventProvider;
            effectKeys[1] = context;
            effectKeys[2] = navController;
            Object accountState = activity.getAccountManager().getLoginStateFlow().getValue();
            effectKeys[3] = loginCustomTabHelper;
            effectKeys[4] = amsEndpointProvider;
            effectKeys[5] = accountState;
            // The effect lambda is rebuilt only for a new activity, nav controller or context
            // instance. Changes in the other keys relaunch the existing lambda.
            boolean navEventsChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController)
                    | composerImpl.changedInstance(context);
            Object navEventsEffect = composerImpl.rememberedValue();
            if (navEventsChanged || navEventsEffect == empty) {
                navEventsEffect = CollectNavEventsKt.navEventsEffect(activity, navController, context);
                composerImpl.updateRememberedValue(navEventsEffect);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) navEventsEffect, composerImpl, 0);
            // A required update takes the whole content. Nothing below, not even the player
            // theming, runs while it holds.
            if (((MainUiState) uiState.getValue()).appUpdateState == AppUpdateState.REQUIRED_UPDATE_AVAILABLE) {
                composerImpl.startReplaceGroup(775914298);
                Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                MainViewModel viewModel = activity.getMainViewModel();
                boolean viewModelChanged = composerImpl.changedInstance(viewModel);
                Object updateAction = composerImpl.rememberedValue();
                if (viewModelChanged || updateAction == empty) {
                    updateAction = UpdateActionsKt.openAppStoreAction(viewModel);
                    composerImpl.updateRememberedValue(updateAction);
                }
                Function0 updateCallback = (Function0) updateAction;
                AppBuildConfig buildInfoProvider = activity.buildInfoProvider;
                if (buildInfoProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("buildInfoProvider");
                    throw null;
                }
                // null goes where the optional dialog passes its dismiss callback, so this dialog
                // offers only the store action.
                UpdateDialogKt.UpdateDialog(buildInfoProvider.buildInfo.clientType, updateCallback, modifier, null, composerImpl, 384, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(776314508);
                // The bound player view model is the value of the player manager's
                // boundServiceFlow, and it is null while no service is bound.
                State playerState = FlowExtKt.collectAsStateWithLifecycle(((ArdPlayerManager) activity.playerViewModel.getValue()).boundServiceFlow,
                        (LifecycleOwner) activity, Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
                ArdPlayerProvider ardPlayerProvider = activity.playerStateHolder;
                if (ardPlayerProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("playerStateHolder");
                    throw null;
                }
                ExoArdPlayer exoArdPlayer = (ExoArdPlayer) FlowExtKt.collectAsStateWithLifecycle(ardPlayerProvider.getPlayerFlow(), (LifecycleOwner) activity,
                        Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0).getValue();
                // The null and non-null cases use different group keys. When the player appears or
                // is replaced by null, the theming group's remembered state, including its applied
                // flag, is discarded and starts fresh.
                if (exoArdPlayer == null) {
                    composerImpl.startReplaceGroup(776437794);
                } else {
                    composerImpl.startReplaceGroup(776437795);
                    ArdPlayerTheming.setArdPlayerTheming(exoArdPlayer, composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
                Object playerStateFlow = composerImpl.rememberedValue();
                // The player's state flow is looked up only once, the first time this slot is empty; it
                // is never requested again while the slot is kept.
                if (playerStateFlow == empty) {
                    ServiceContainer component = (ServiceContainer) ((AudioApplication) activity.getApplication()).generatedComponent();
                    playerStateFlow = ((PlayerImpl) component.playerImpl.get()).getPlayerEventFlow();
                    composerImpl.updateRememberedValue(playerStateFlow);
                }
                // A fresh collection starts whenever this content enters composition, but it
                // always reads the flow remembered above.
                State playbackState = FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) playerStateFlow, (LifecycleOwner) activity,
                        Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0);
                // The player's playing flag is its view model's state (false with no player).
                PlayerViewModelBase latestPlayer = (PlayerViewModelBase) playerState.getValue();
                State isPlaying = latestPlayer == null ? null : latestPlayer.isPlaying();
                // hasPlayback is 0 only when the player state has no current item and the view
                // model is absent or not playing. With no current item but isPlaying true, it is
                // 1. With a current item and no view model, it is also 1.
                int hasPlayback = ((PlayerState) playbackState.getValue()).getCurrentItem() == null
                        && (isPlaying == null || !Boolean.TRUE.equals(isPlaying.getValue())) ? 0 : 1;
                Object backStackSource = composerImpl.rememberedValue();
                if (backStackSource == empty) {
                    // This source is remembered without keys, so it keeps the back-stack flow of
                    // the controller from the first composition. rememberNavController keeps that
                    // controller across recompositions.
                    backStackSource = new MainActivityMatchSource(navController.getCurrentBackStackEntryFlow());
                    composerImpl.updateRememberedValue(backStackSource);
                }
                // The player sheet is shown only when the back stack source allows it and something is loaded or playing.
                if (!(Boolean) FlowExtKt.collectAsStateWithLifecycle((MainActivityMatchSource) backStackSource, Boolean.FALSE, (LifecycleOwner) activity,
                        Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0).getValue()
                        || hasPlayback == 0) {
                    playerSheetVisible = false;
                }
                PlayerViewModelBase currentPlayer = (PlayerViewModelBase) playerState.getValue();
                if (currentPlayer == null) {
                    composerImpl.startReplaceGroup(777456702);
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(777456703);
                    // The first commit's effect keyed on the current player here (MainActivity$onCreate$2$1$1$6$1$1) stands nowhere.
                    PlayerSheetVisibilityKt.PlayerSheetVisibility(currentPlayer, playerSheetVisible, composerImpl, 8);
                    composerImpl.endReplaceGroup();
                }
                // The content lambda captures this composition's sheet visibility, player state
                // and UI state. Under the fixed lambda key, recompositions update the content
                // instead of replacing it.
                Assertions.render(null, 0L, (Function2) ComposableLambdaKt.composableLambda(composerImpl, 269545863, true,
                        new UpdateBannerContent(activity, navController, playerSheetVisible, playerState, uiState)), composerImpl, 3072);
                KillSwitchState killSwitchState = (KillSwitchState) FlowExtKt.collectAsStateWithLifecycle(
                        ((FirebaseKillSwitchViewModel) killSwitchViewModel.getValue()).getState(), (LifecycleOwner) activity,
                        Lifecycle.State.STARTED, EmptyCoroutineContext.INSTANCE, composerImpl, 0, 0).getValue();
                // The kill-switch dialog is composed after the main content, in the same
                // container.
                if (killSwitchState instanceof KillSwitchBlocked) {
                    composerImpl.startReplaceGroup(-1498869589);
                    FirebaseBlockedNotice notice = ((KillSwitchBlocked) killSwitchState).notice;
                    FirebaseKillSwitchViewModel killSwitch = (FirebaseKillSwitchViewModel) killSwitchViewModel.getValue();
                    boolean killSwitchChanged = composerImpl.changedInstance(killSwitch);
                    Object noticeAction = composerImpl.rememberedValue();
                    // The event action is remembered per kill-switch view model instance and
                    // rebuilt only when that instance changes.
                    if (killSwitchChanged || noticeAction == empty) {
                        noticeAction = KillSwitchEventActionKt.killSwitchEventAction(killSwitch);
                        composerImpl.updateRememberedValue(noticeAction);
                    }
                    KillSwitchDialogKt.KillSwitchDialog(notice, (Function1) noticeAction, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    // Any state other than KillSwitchBlocked and KillSwitchInactive throws
                    // NoWhenBranchMatchedException during composition. Its empty group is closed
                    // first.
                    if (!Intrinsics.areEqual(killSwitchState, KillSwitchInactive.INSTANCE)) {
                        composerImpl.startReplaceGroup(-1498873368);
                        composerImpl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(-1498861180);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.endReplaceGroup();
            }
        } else {
            // Skipping leaves every remembered slot and effect in place from the last composition.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
