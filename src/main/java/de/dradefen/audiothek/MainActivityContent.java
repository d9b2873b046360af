package de.dradefen.audiothek;

import android.content.Context;

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState;
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice;
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import unnamed.AccountState;
import unnamed.ActivityCallback;
import unnamed.AmsEndpointProvider;
import unnamed.ArdPlayerManager;
import unnamed.ArdPlayerProvider;
import unnamed.Assertions;
import unnamed.AppBuildConfig;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import unnamed.ContextKeys;
import unnamed.Encoder;
import unnamed.FlowSource;
import unnamed.GetPlayerStateUseCase;
import unnamed.KillSwitchBlocked;
import unnamed.KillSwitchDialogKt;
import unnamed.KillSwitchInactive;
import unnamed.KillSwitchState;
import unnamed.LogLevelChecker;
import unnamed.LoginCustomTabHelper;
import unnamed.MainUiState;
import unnamed.NavControllers;
import unnamed.NavEventProvider;
import unnamed.Navigator;
import unnamed.PlayerState;
import unnamed.PlayerViewModelBase;
import unnamed.StateHolder;
import unnamed.SuspendingRequestHandler;
import unnamed.UpdateDialogKt;
import unnamed.ValueFlow;
import unnamed.WrappedFlow;

/**
 * Root composable content of MainActivity. It shows either the blocking update dialog or the main
 * content with the player sheet and the kill switch dialog.
 */
public final class MainActivityContent implements Function2 {
    public final MainActivity activity;

    public MainActivityContent(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        MainActivity activity = this.activity;
        Lazy killSwitchViewModel = activity.killSwitchViewModel;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int zero = MainActivity.zeroValue;
        boolean playerSheetVisible = true;
        // The low two bits of changed are the caller's change flags. A value of 2 means nothing
        // changed, so unless bit 1 forces execution the whole group is skipped.
        boolean shouldRender = (changed & 3) != 2;
        int forceBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(forceBit, shouldRender)) {
            FlowSource uiState = androidx.lifecycle.compose.a.c(activity.getMainViewModel().uiState, null, null, null, composerImpl, 7);
            StateHolder navController = NavControllers.rememberNavController(new Navigator[0], composerImpl);
            Context context = (Context) composerImpl.consume(ContextKeys.localContext);
            // The navigation callback is rebuilt only when the activity or navController instance
            // changes. Each rememberedValue call reads the next slot, so the order of these
            // remember blocks must stay the same on every recomposition.
            boolean navEffectChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController);
            Object navEffect = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (navEffectChanged || navEffect == empty) {
                navEffect = new ActivityCallback(navController, activity, (byte) 21);
                composerImpl.updateRememberedValue(navEffect);
            }
            Encoder.disposableEffect(navController, (Function1) navEffect, composerImpl);
            NavEventProvider navEventProvider = activity.navEventProvider;
            // Injected fields are checked before use; an uninjected field throws here instead of
            // failing later inside composition.
            if (navEventProvider == null) {
                LogLevelChecker.throwUninitialized("navEventProvider");
                throw null;
            }
            LoginCustomTabHelper loginCustomTabHelper = activity.loginCustomTabHelper;
            if (loginCustomTabHelper == null) {
                LogLevelChecker.throwUninitialized("loginCustomTabHelper");
                throw null;
            }
            AmsEndpointProvider amsEndpointProvider = activity.amsEndpointProvider;
            if (amsEndpointProvider == null) {
                LogLevelChecker.throwUninitialized("amsEndpointProvider");
                throw null;
            }
            // The effect restarts when any of these six keys changes, including the account state,
            // so a login or logout restarts navigation event handling. The effect body itself is
            // rebuilt only when the activity, navController or context changes.
            Object[] effectKeys = new Object[6];
            effectKeys[0] = navEventProvider;
            effectKeys[1] = context;
            effectKeys[2] = navController;
            AccountState accountState = activity.getAccountManager().currentState();
            effectKeys[3] = loginCustomTabHelper;
            effectKeys[4] = amsEndpointProvider;
            effectKeys[5] = accountState;
            boolean navEventsChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController)
                    | composerImpl.changedInstance(context);
            Object navEventsEffect = composerImpl.rememberedValue();
            if (navEventsChanged || navEventsEffect == empty) {
                navEventsEffect = new MainActivity$onCreate$2$1$1$2$1(activity, navController, context, null);
                composerImpl.updateRememberedValue(navEventsEffect);
            }
            Encoder.launchedEffectForKeys(effectKeys, (Function2) navEventsEffect, composerImpl);
            boolean navStateChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(navController);
            Object navStateEffect = composerImpl.rememberedValue();
            if (navStateChanged || navStateEffect == empty) {
                navStateEffect = new MainActivity$onCreate$2$1$1$3$1(activity, navController, null);
                composerImpl.updateRememberedValue(navStateEffect);
            }
            Encoder.launchedEffectForKey(composerImpl, (Function2) navStateEffect, navController);
            // A required update replaces the whole UI. Only the dialog is composed, with no
            // dismiss callback, so content, player sheet and kill switch dialog are not shown.
            if (((MainUiState) uiState.getValue()).appUpdateState == AppUpdateState.REQUIRED_UPDATE_AVAILABLE) {
                // Each branch opens a replace group with its own key, so switching branches
                // discards the other branch's remembered state instead of reusing its slots.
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
                UpdateDialogKt.UpdateDialog(buildInfoProvider.buildInfo.clientType, updateCallback, modifier, null, composerImpl, 384, 8);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(776314508);
                FlowSource playerState = androidx.lifecycle.compose.a.c(((ArdPlayerManager) activity.playerViewModel.getValue()).activePlayerFlow,
                        null, null, null, composerImpl, 7);
                ArdPlayerProvider ardPlayerProvider = activity.ardPlayerProvider;
                if (ardPlayerProvider == null) {
                    LogLevelChecker.throwUninitialized("ardPlayerProvider");
                    throw null;
                }
                ExoArdPlayer exoArdPlayer = (ExoArdPlayer) androidx.lifecycle.compose.a.c(ardPlayerProvider.playerFlow, null, null, null, composerImpl, 7)
                        .getValue();
                // Both branches open a group, with different keys, so the theming state is dropped
                // when the player disappears and rebuilt when a new one appears.
                if (exoArdPlayer == null) {
                    composerImpl.startReplaceGroup(776437794);
                } else {
                    composerImpl.startReplaceGroup(776437795);
                    ArdPlayerTheming.setArdPlayerTheming(exoArdPlayer, composerImpl, ExoArdPlayer.defaultBufferSize);
                }
                composerImpl.end(false);
                Object playerStateFlow = composerImpl.rememberedValue();
                // The use case is observed only once, the first time this slot is empty; the flow
                // is never requested again while the slot is kept.
                if (playerStateFlow == empty) {
                    GetPlayerStateUseCase getPlayerStateUseCase = activity.getPlayerStateUseCase;
                    if (getPlayerStateUseCase == null) {
                        LogLevelChecker.throwUninitialized("getPlayerStateUseCase");
                        throw null;
                    }
                    playerStateFlow = getPlayerStateUseCase.observe();
                    composerImpl.updateRememberedValue(playerStateFlow);
                }
                MutableState playbackState = androidx.lifecycle.compose.a.c((ValueFlow) playerStateFlow, null, null, null, composerImpl, 7);
                boolean playerChanged = composerImpl.changed((PlayerViewModelBase) playerState.getValue());
                Object isPlayingFlow = composerImpl.rememberedValue();
                // Rebuilt when the current player changes. With no player, or no isPlaying flow, a
                // constant false flow is used so the collection below always has a source.
                if (playerChanged || isPlayingFlow == empty) {
                    PlayerViewModelBase latestPlayer = (PlayerViewModelBase) playerState.getValue();
                    ValueFlow playing;
                    if (latestPlayer == null || (playing = latestPlayer.player.isPlaying()) == null) {
                        playing = Encoder.mutableStateFlow(Boolean.FALSE);
                    }
                    isPlayingFlow = playing;
                    composerImpl.updateRememberedValue(isPlayingFlow);
                }
                MutableState isPlaying = androidx.lifecycle.compose.a.c((ValueFlow) isPlayingFlow, null, null, null, composerImpl, 7);
                // 0 only when no media is loaded and nothing is playing. For example, loaded media
                // that is paused still gives 1.
                int hasPlayback = ((PlayerState) playbackState.getValue()).currentMedia == null && !((Boolean) isPlaying.getValue()).booleanValue() ? 0 : 1;
                Object backStackSource = composerImpl.rememberedValue();
                // Built once from navController's back stack and not rebuilt later, even if
                // navController is replaced.
                if (backStackSource == empty) {
                    kotlinx.coroutines.flow.b0 backStack = navController.delegate.currentBackStack;
                    WrappedFlow wrappedFlow = new WrappedFlow(backStack, null);
                    backStackSource = new MainActivityMatchSource(wrappedFlow);
                    composerImpl.updateRememberedValue(backStackSource);
                }
                // The player sheet is shown only when the back stack source allows it and something is loaded or playing.
                if (!(Boolean) androidx.lifecycle.compose.a.a((SuspendingRequestHandler) backStackSource, Boolean.FALSE, composerImpl, 48).getValue()
                        || hasPlayback == 0) {
                    // The collection starts from false, so the sheet stays hidden until the back
                    // stack source first emits true.
                    playerSheetVisible = false;
                }
                PlayerViewModelBase currentPlayer = (PlayerViewModelBase) playerState.getValue();
                if (currentPlayer == null) {
                    composerImpl.startReplaceGroup(777456702);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(777456703);
                    // The effect is keyed on the current player, so it is restarted for each new
                    // player instance.
                    boolean sheetEffectChanged = composerImpl.changedInstance(activity) | composerImpl.changedInstance(currentPlayer);
                    Object sheetEffect = composerImpl.rememberedValue();
                    if (sheetEffectChanged || sheetEffect == empty) {
                        sheetEffect = new MainActivity$onCreate$2$1$1$6$1$1(activity, currentPlayer, null);
                        composerImpl.updateRememberedValue(sheetEffect);
                    }
                    Encoder.launchedEffectForKey(composerImpl, (Function2) sheetEffect, currentPlayer);
                    PlayerSheetVisibilityKt.PlayerSheetVisibility(currentPlayer, playerSheetVisible, composerImpl, 8);
                    composerImpl.end(false);
                }
                // Main content is composed in every non-required-update pass; playerSheetVisible
                // is passed by value and recomputed on each recomposition.
                Assertions.render(null, 0L, ComposableLambdaKt.composableLambda(composerImpl, 269545863, true,
                        new UpdateBannerContent(activity, navController, playerSheetVisible, playerState, uiState)), composerImpl, 3072);
                KillSwitchState killSwitchState = (KillSwitchState) FlowExtKt.collectAsStateWithLifecycle(
                        ((FirebaseKillSwitchViewModel) killSwitchViewModel.getValue()).getState(), (LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
                // The kill switch dialog is composed after the main content, so it is drawn above
                // it.
                if (killSwitchState instanceof KillSwitchBlocked) {
                    composerImpl.startReplaceGroup(-1498869589);
                    FirebaseBlockedNotice notice = ((KillSwitchBlocked) killSwitchState).notice;
                    FirebaseKillSwitchViewModel killSwitch = (FirebaseKillSwitchViewModel) killSwitchViewModel.getValue();
                    boolean killSwitchChanged = composerImpl.changedInstance(killSwitch);
                    Object noticeAction = composerImpl.rememberedValue();
                    if (killSwitchChanged || noticeAction == empty) {
                        noticeAction = KillSwitchEventActionKt.killSwitchEventAction(killSwitch);
                        composerImpl.updateRememberedValue(noticeAction);
                    }
                    KillSwitchDialogKt.KillSwitchDialog(notice, (Function1) noticeAction, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!Intrinsics.areEqual(killSwitchState, KillSwitchInactive.INSTANCE)) {
                        // Only Blocked and Inactive are handled; any other kill switch state
                        // throws, so a new state type needs its own branch here.
                        composerImpl.startReplaceGroup(-1498873368);
                        composerImpl.endReplaceGroup();
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(-1498861180);
                    composerImpl.endReplaceGroup();
                }
                composerImpl.end(false);
            }
        } else {
            // Skipping keeps the slots of the previous composition unchanged.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
