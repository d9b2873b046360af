package de.briritra.ardplayer.lib.compose;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherOwner;
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.ArdPlayerEventHandler;
import unnamed.ArdPlayerSideEffects;
import unnamed.ComposeLambda8;
import unnamed.DerivedHandlerValue;
import unnamed.PlayerBackCallback;
import unnamed.PlayerCallbacks;
import unnamed.PlayerContentCallbackHandler;
import unnamed.PlayerHandlerSet;
import unnamed.PlayerLayoutSpec;
import unnamed.PlayerSettingsHandler;
import unnamed.PlayerViewModelBase;

/**
 * Holds the ArdPlayer composable, which binds a controller's player to the Compose UI.
 */
public abstract class ArdPlayerComposableKt {

    /**
     * Resolves handlers and option flags, starts one effect per option and one for the player
     * wiring, registers back handling, and lays out the player column.
     */
    public static final void ArdPlayer(Modifier modifier, PlayerViewModelBase viewModel, PlayerLayoutSpec layoutSpec,
                                       boolean active, PlayerHandlerSet handlerSet,
                                       PlayerCallbacks playerCallbackHandler, PlayerContentCallbackHandler listenerHandler,
                                       ArdPlayerEventHandler ardPlayerEventHandler, PlayerCallbacks optionsHandler,
                                       PlayerSettingsHandler settingsHandler, boolean enablePlaybackControls,
                                       boolean enableFullscreen, boolean enableSeek, boolean enableVolume,
                                       Composer reusableComposer, int changed) {
        Composer e2 = reusableComposer;
        e2.startRestartGroup(611841968);
        // Each of the first four parameters adds one bit pair, for example 4 if the modifier
        // changed and 2 if not. This mask decides skipping and which remembered objects are
        // rebuilt.
        int power = changed | (e2.changed(modifier) ? 4 : 2) | (e2.changed(viewModel) ? 32 : 16)
                | (e2.changed(layoutSpec) ? 256 : 128) | (e2.changed(active) ? 2048 : 1024) | 0x12492000;
        PlayerCallbacks playerCallbackHandler2;
        PlayerHandlerSet handlerSet2;
        PlayerCallbacks optionsHandler2;
        PlayerSettingsHandler settingsHandler2;
        ArdPlayerEventHandler ardPlayerEventHandler2;
        PlayerContentCallbackHandler listenerHandler2;
        // When nothing relevant changed and skipping is allowed, the whole body is skipped and the
        // passed arguments are kept for the restart lambda.
        if (e2.shouldExecute((0x12492493 & power) != 306783378, power & 1)) {
            e2.startDefaults();
            Object composerEmpty = Composer.Companion.getEmpty();
            int dirty;
            // When defaults are still valid, the passed handlers and flags are used unchanged.
            if ((changed & 1) != 0 && !e2.getDefaultsInvalid()) {
                e2.skipToGroupEnd();
                handlerSet2 = handlerSet;
                playerCallbackHandler2 = playerCallbackHandler;
                listenerHandler2 = listenerHandler;
                ardPlayerEventHandler2 = ardPlayerEventHandler;
                settingsHandler2 = settingsHandler;
                dirty = power & 0x80001fff;
                optionsHandler2 = optionsHandler;
            } else {
                // Handlers come from the controller; each one falls back to the shared handler set.
                handlerSet2 = (PlayerHandlerSet) SnapshotStateKt.collectAsState(viewModel.handlers.handlerSet, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                playerCallbackHandler2 = (PlayerCallbacks) SnapshotStateKt.collectAsState(viewModel.handlers.callbackHandler, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                if (playerCallbackHandler2 == null) {
                    playerCallbackHandler2 = handlerSet2;
                }
                listenerHandler2 = (PlayerContentCallbackHandler) SnapshotStateKt.collectAsState(viewModel.handlers.listenerHandler, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                if (listenerHandler2 == null) {
                    listenerHandler2 = handlerSet2;
                }
                ardPlayerEventHandler2 = (ArdPlayerEventHandler) SnapshotStateKt.collectAsState(viewModel.handlers.eventHandler, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                if (ardPlayerEventHandler2 == null) {
                    ardPlayerEventHandler2 = handlerSet2;
                }
                optionsHandler2 = (PlayerCallbacks) SnapshotStateKt.collectAsState(viewModel.handlers.optionsHandler, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                if (optionsHandler2 == null) {
                    optionsHandler2 = handlerSet2;
                }
                settingsHandler2 = (PlayerSettingsHandler) SnapshotStateKt.collectAsState(viewModel.handlers.settingsHandler, EmptyCoroutineContext.INSTANCE, e2, 0, 0).getValue();
                if (settingsHandler2 == null) {
                    settingsHandler2 = handlerSet2;
                }
                dirty = power & 0x80001fff;
                // In this branch the four flags come from remembered defaults: controls on, and
                // fullscreen, seek and volume off. Being remembered, they stay fixed across
                // recompositions.
                Object O2 = e2.rememberedValue();
                if (O2 == composerEmpty) {
                    O2 = Boolean.TRUE;
                    e2.updateRememberedValue(O2);
                }
                enablePlaybackControls = (Boolean) O2;
                Object O3 = e2.rememberedValue();
                if (O3 == composerEmpty) {
                    O3 = Boolean.FALSE;
                    e2.updateRememberedValue(O3);
                }
                enableFullscreen = (Boolean) O3;
                Object O4 = e2.rememberedValue();
                if (O4 == composerEmpty) {
                    O4 = Boolean.FALSE;
                    e2.updateRememberedValue(O4);
                }
                enableSeek = (Boolean) O4;
                Object O5 = e2.rememberedValue();
                if (O5 == composerEmpty) {
                    O5 = Boolean.FALSE;
                    e2.updateRememberedValue(O5);
                }
                enableVolume = (Boolean) O5;
            }
            e2.endDefaults();
            Context context = (Context) e2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) e2.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) e2.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The sizing modifier captures the layout spec, density and layout direction, so it is
            // rebuilt when any of them changes.
            boolean layoutChanged = e2.changed(density) | e2.changed(layoutDirection.ordinal())
                    | (dirty & 0x380) == 256;
            Object obj3 = e2.rememberedValue();
            if (layoutChanged || obj3 == composerEmpty) {
                Modifier sizedModifier = layoutSpec.modifier(density);
                e2.updateRememberedValue(sizedModifier);
                obj3 = sizedModifier;
            }
            Modifier modifier4 = (Modifier) obj3;
            boolean handlersChanged = e2.changed(ardPlayerEventHandler2) | e2.changed(handlerSet2);
            Object obj4 = e2.rememberedValue();
            if (handlersChanged || obj4 == composerEmpty) {
                ArdPlayerEventHandler ardPlayerEventHandler3 =
                        ardPlayerEventHandler2 == null ? handlerSet2 : ardPlayerEventHandler2;
                obj4 = SnapshotStateKt.mutableStateOf(new DerivedHandlerValue(viewModel, ardPlayerEventHandler3),
                        SnapshotStateKt.structuralEqualityPolicy());
                e2.updateRememberedValue(obj4);
            }
            MutableState<ArdPlayerEventHandler> flowSource = (MutableState<ArdPlayerEventHandler>) obj4;
            // True only when the viewModel's bit pair reports a change. Every remembered object
            // capturing the viewModel is rebuilt on that signal.
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Boolean seekKey = enableSeek;
            boolean seekChanged = e2.changed(enableSeek);
            Object effect10 = e2.rememberedValue();
            if (viewModelChanged || seekChanged || effect10 == composerEmpty) {
                boolean enableSeekValue = enableSeek;
                effect10 = (Function2) (scope, continuation) -> {
                    ArdPlayerSetPipKt.setPip(viewModel, enableSeekValue);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(effect10);
            }
            // Keyed on the flag value, so the effect restarts whenever that flag changes.
            EffectsKt.LaunchedEffect(seekKey, (Function2) effect10, e2, 0);
            Boolean fullscreenKey = enableFullscreen;
            boolean fullscreenChanged = e2.changed(enableFullscreen);
            Object effect11 = e2.rememberedValue();
            if (viewModelChanged || fullscreenChanged || effect11 == composerEmpty) {
                boolean enableFullscreenValue = enableFullscreen;
                effect11 = (Function2) (scope, continuation) -> {
                    ArdPlayerSetFullscreenKt.setFullscreen(viewModel, enableFullscreenValue);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(effect11);
            }
            EffectsKt.LaunchedEffect(fullscreenKey, (Function2) effect11, e2, 0);
            Boolean volumeKey = enableVolume;
            boolean volumeChanged = e2.changed(enableVolume);
            Object effect12 = e2.rememberedValue();
            if (viewModelChanged || volumeChanged || effect12 == composerEmpty) {
                boolean enableVolumeValue = enableVolume;
                effect12 = (Function2) (scope, continuation) -> {
                    ArdPlayerSetChromecastKt.setChromecast(viewModel, enableVolumeValue);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(effect12);
            }
            EffectsKt.LaunchedEffect(volumeKey, (Function2) effect12, e2, 0);
            Boolean controlsKey = enablePlaybackControls;
            boolean controlsChanged = e2.changed(enablePlaybackControls);
            Object effect13 = e2.rememberedValue();
            if (viewModelChanged || controlsChanged || effect13 == composerEmpty) {
                boolean enablePlaybackControlsValue = enablePlaybackControls;
                effect13 = (Function2) (scope, continuation) -> {
                    ArdPlayerSetAllowFullscreenKt.setAllowFullscreen(viewModel, enablePlaybackControlsValue);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(effect13);
            }
            EffectsKt.LaunchedEffect(controlsKey, (Function2) effect13, e2, 0);
            // The wiring effect restarts when any of these eight keys differs from the previous
            // composition.
            Object[] keys = new Object[8];
            ExoArdPlayer exoPlayer = viewModel.player;
            Object derivedValue = flowSource.getValue();
            keys[0] = exoPlayer;
            keys[1] = context;
            keys[2] = handlerSet2;
            keys[3] = playerCallbackHandler2;
            keys[4] = listenerHandler2;
            // The current derived value is the key, while the rebuild check below uses the
            // identity of flowSource.
            keys[5] = derivedValue;
            keys[6] = optionsHandler2;
            keys[7] = settingsHandler2;
            boolean keysChanged = viewModelChanged | e2.changedInstance(context) | e2.changedInstance(handlerSet2)
                    | e2.changedInstance(playerCallbackHandler2) | e2.changedInstance(listenerHandler2)
                    | e2.changed(flowSource) | e2.changedInstance(optionsHandler2)
                    | e2.changedInstance(settingsHandler2);
            Object effect14 = e2.rememberedValue();
            if (keysChanged || effect14 == composerEmpty) {
                PlayerHandlerSet attachedHandlerSet = handlerSet2;
                PlayerCallbacks attachedCallbackHandler = playerCallbackHandler2;
                PlayerContentCallbackHandler attachedListenerHandler = listenerHandler2;
                PlayerCallbacks attachedOptionsHandler = optionsHandler2;
                PlayerSettingsHandler attachedSettingsHandler = settingsHandler2;
                effect14 = (Function2) (scope, continuation) -> {
                    ArdPlayerAttachPlayerKt.attachPlayer(viewModel, context, attachedHandlerSet, attachedCallbackHandler,
                            attachedListenerHandler, flowSource, attachedOptionsHandler, attachedSettingsHandler);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(effect14);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) effect14, e2, 0);
            // Back handling is registered only when a dispatcher owner exists. Both branches open
            // a replace group so the group structure stays aligned when the owner appears or goes
            // away.
            OnBackPressedDispatcherOwner currentOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(e2, 6);
            OnBackPressedDispatcher b2 = currentOwner != null ? currentOwner.getOnBackPressedDispatcher() : null;
            if (b2 == null) {
                e2.startReplaceGroup(-452501500);
                e2.endReplaceGroup();
            } else {
                e2.startReplaceGroup(-452501499);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) e2.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                boolean ownerChanged = e2.changedInstance(b2) | e2.changedInstance(lifecycleOwner) | viewModelChanged;
                Object obj5 = e2.rememberedValue();
                if (ownerChanged || obj5 == composerEmpty) {
                    obj5 = new PlayerBackCallback(b2, lifecycleOwner, viewModel);
                    e2.updateRememberedValue(obj5);
                }
                // Keyed on lifecycle owner and dispatcher, so its callback is disposed and
                // registered again when either one changes.
                EffectsKt.DisposableEffect(lifecycleOwner, b2, (Function1) obj5, e2, 0);
                e2.endReplaceGroup();
            }
            Object O6 = e2.rememberedValue();
            if (viewModelChanged || O6 == composerEmpty) {
                // The player keeps no activity context of a host that went (attachPlayer gives it the next).
                O6 = (Function1) effectScope -> (DisposableEffectResult) () -> viewModel.player.setActivityContext(null);
                e2.updateRememberedValue(O6);
            }
            // Disposed and run again when the context changes.
            EffectsKt.DisposableEffect(context, (Function1) O6, e2, 0);
            // The sizing modifier comes first, and the caller's modifier is applied after it.
            Modifier combinedModifier = modifier4.then(modifier);
            Object O7 = e2.rememberedValue();
            if (viewModelChanged || O7 == composerEmpty) {
                // The player's one view, taken out of a host it was left in (a sheet of an earlier activity).
                O7 = (Function1) viewContext -> {
                    ExoArdPlayer view = viewModel.player;
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    return view;
                };
                e2.updateRememberedValue(O7);
            }
            Function1 function12 = (Function1) O7;
            Object O8 = e2.rememberedValue();
            if (O8 == composerEmpty) {
                // Released, the view leaves its host, so the next host can take it.
                O8 = (Function1) view -> {
                    if (((View) view).getParent() instanceof ViewGroup) {
                        ((ViewGroup) ((View) view).getParent()).removeView((View) view);
                    }
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(O8);
            }
            Function1 function13 = (Function1) O8;
            // True when the active bit pair reports a change (2048).
            boolean activeChanged = (dirty & 0x1c00) == 2048;
            Object O9 = e2.rememberedValue();
            if (activeChanged || O9 == composerEmpty) {
                O9 = (Function1) view -> {
                    ((View) view).setEnabled(active);
                    return Unit.INSTANCE;
                };
                e2.updateRememberedValue(O9);
            }
            AndroidView_androidKt.AndroidView(function12, combinedModifier, null, function13, (Function1) O9, e2, 0, 4);
            // Shifts the viewModel's change bits (0x70) down into the first parameter position
            // (0xe) for the callee.
            ArdPlayerSideEffects.register(viewModel, e2, dirty >> 3 & 0xe);
        } else {
            e2.skipToGroupEnd();
            handlerSet2 = handlerSet;
            playerCallbackHandler2 = playerCallbackHandler;
            listenerHandler2 = listenerHandler;
            ardPlayerEventHandler2 = ardPlayerEventHandler;
            optionsHandler2 = optionsHandler;
            settingsHandler2 = settingsHandler;
        }
        // The restart block calls this composable again with the resolved handlers and flags, not
        // the raw arguments.
        ScopeUpdateScope v2 = e2.endRestartGroup();
        if (v2 != null) {
            v2.updateScope(new ComposeLambda8(modifier, viewModel, layoutSpec, active, handlerSet2,
                playerCallbackHandler2, listenerHandler2, ardPlayerEventHandler2, optionsHandler2, settingsHandler2,
                enablePlaybackControls, enableFullscreen, enableSeek, enableVolume, changed));
        }
    }
}
