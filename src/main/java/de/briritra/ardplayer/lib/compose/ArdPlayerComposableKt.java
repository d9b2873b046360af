/*
 * Compose entry point that places the player's one Android view (viewModel.player) on screen and
 * wires it to its handlers and host. It takes each handler from the caller's argument, then from
 * the viewModel's handler flow, then from the shared handler set. It sizes the view with a
 * modifier built from the layout spec, and runs keyed effects that pass the four enable flags to
 * the viewModel and attach the player with the resolved handlers. When the host offers a back
 * dispatcher it installs a back callback, and when the context changes it clears the player's
 * activity context. The view is detached from any earlier parent both on creation and on release,
 * so it can move between hosts.
 */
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
import unnamed.ArdPlayerRestartLambda;
import unnamed.DerivedHandlerValue;
import unnamed.PlayerBackCallback;
import unnamed.PlayerCallbacks;
import unnamed.PlayerContentCallbackHandler;
import unnamed.PlayerHandlerSet;
import unnamed.PlayerLayoutSpec;
import unnamed.PlayerSettingsHandler;
import unnamed.PlayerViewModelBase;

public abstract class ArdPlayerComposableKt {

    /**
     * Skipped entirely when the first four arguments compare unchanged and nothing forces a rerun;
     * the handler and flag arguments take no part in that check. Flag mapping: enableSeek goes to
     * setPip, enableFullscreen to setFullscreen, enableVolume to setChromecast, and
     * enablePlaybackControls to setAllowFullscreen.
     */
    public static final void ArdPlayer(Modifier modifier, PlayerViewModelBase viewModel, PlayerLayoutSpec layoutSpec,
                                       boolean active, PlayerHandlerSet handlerSet,
                                       PlayerCallbacks playerCallbackHandler, PlayerContentCallbackHandler listenerHandler,
                                       ArdPlayerEventHandler ardPlayerEventHandler, PlayerCallbacks optionsHandler,
                                       PlayerSettingsHandler settingsHandler, boolean enablePlaybackControls,
                                       boolean enableFullscreen, boolean enableSeek, boolean enableVolume,
                                       Composer composer, int changed) {
        composer.startRestartGroup(611841968);
        // Three bits per parameter: modifier adds 4 when changed and 2 when not, viewModel 32 or
        // 16, layoutSpec 256 or 128, and active 2048 or 1024. The constant sets the unchanged
        // pattern for the six handler parameters.
        int power = changed | (composer.changed(modifier) ? 4 : 2) | (composer.changed(viewModel) ? 32 : 16)
                | (composer.changed(layoutSpec) ? 256 : 128) | (composer.changed(active) ? 2048 : 1024) | 0x12492000;
        PlayerCallbacks resolvedCallbackHandler;
        PlayerHandlerSet resolvedHandlerSet;
        PlayerCallbacks resolvedOptionsHandler;
        PlayerSettingsHandler resolvedSettingsHandler;
        ArdPlayerEventHandler resolvedEventHandler;
        PlayerContentCallbackHandler resolvedListenerHandler;
        // With all four tracked parameters unchanged and no force bit, the masked value equals
        // 0x12492492 and the composer may skip; any changed parameter or the force bit runs the
        // body.
        if (composer.shouldExecute((0x12492493 & power) != 306783378, power & 1)) {
            composer.startDefaults();
            Object composerEmpty = Composer.Companion.getEmpty();
            int dirty;
            // A forced recomposition with valid defaults keeps the arguments as given. The restart
            // lambda below passes the already resolved handlers and flags, so resolution is not
            // repeated.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedHandlerSet = handlerSet;
                resolvedCallbackHandler = playerCallbackHandler;
                resolvedListenerHandler = listenerHandler;
                resolvedEventHandler = ardPlayerEventHandler;
                resolvedSettingsHandler = settingsHandler;
                // Keeps only the force bit and the bits of the first four parameters.
                dirty = power & 0x80001fff;
                resolvedOptionsHandler = optionsHandler;
            } else {
                // Handlers come from the controller unless the caller passed one; each one falls back
                // to the shared handler set.
                resolvedHandlerSet = (PlayerHandlerSet) SnapshotStateKt.collectAsState(viewModel.handlers.handlerSet, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (handlerSet != null) {
                    resolvedHandlerSet = handlerSet;
                }
                resolvedCallbackHandler = (PlayerCallbacks) SnapshotStateKt.collectAsState(viewModel.handlers.callbackHandler, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (playerCallbackHandler != null) {
                    resolvedCallbackHandler = playerCallbackHandler;
                }
                // The assignment shows that PlayerHandlerSet is a subtype of every handler type,
                // so it can stand in for each missing handler; if it is null too, the handler
                // stays null.
                if (resolvedCallbackHandler == null) {
                    resolvedCallbackHandler = resolvedHandlerSet;
                }
                resolvedListenerHandler = (PlayerContentCallbackHandler) SnapshotStateKt.collectAsState(viewModel.handlers.listenerHandler, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (listenerHandler != null) {
                    resolvedListenerHandler = listenerHandler;
                }
                if (resolvedListenerHandler == null) {
                    resolvedListenerHandler = resolvedHandlerSet;
                }
                resolvedEventHandler = (ArdPlayerEventHandler) SnapshotStateKt.collectAsState(viewModel.handlers.eventHandler, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (ardPlayerEventHandler != null) {
                    resolvedEventHandler = ardPlayerEventHandler;
                }
                if (resolvedEventHandler == null) {
                    resolvedEventHandler = resolvedHandlerSet;
                }
                resolvedOptionsHandler = (PlayerCallbacks) SnapshotStateKt.collectAsState(viewModel.handlers.optionsHandler, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (optionsHandler != null) {
                    resolvedOptionsHandler = optionsHandler;
                }
                if (resolvedOptionsHandler == null) {
                    resolvedOptionsHandler = resolvedHandlerSet;
                }
                resolvedSettingsHandler = (PlayerSettingsHandler) SnapshotStateKt.collectAsState(viewModel.handlers.settingsHandler, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                if (settingsHandler != null) {
                    resolvedSettingsHandler = settingsHandler;
                }
                if (resolvedSettingsHandler == null) {
                    resolvedSettingsHandler = resolvedHandlerSet;
                }
                dirty = power & 0x80001fff;
                // In this branch the four flags are remembered as the first composition passed them.
                // Being remembered, they stay fixed across recompositions.
                Object rememberedControls = composer.rememberedValue();
                if (rememberedControls == composerEmpty) {
                    rememberedControls = Boolean.valueOf(enablePlaybackControls);
                    composer.updateRememberedValue(rememberedControls);
                }
                enablePlaybackControls = (Boolean) rememberedControls;
                Object rememberedFullscreen = composer.rememberedValue();
                if (rememberedFullscreen == composerEmpty) {
                    rememberedFullscreen = Boolean.valueOf(enableFullscreen);
                    composer.updateRememberedValue(rememberedFullscreen);
                }
                enableFullscreen = (Boolean) rememberedFullscreen;
                Object rememberedSeek = composer.rememberedValue();
                if (rememberedSeek == composerEmpty) {
                    rememberedSeek = Boolean.valueOf(enableSeek);
                    composer.updateRememberedValue(rememberedSeek);
                }
                enableSeek = (Boolean) rememberedSeek;
                Object rememberedVolume = composer.rememberedValue();
                if (rememberedVolume == composerEmpty) {
                    rememberedVolume = Boolean.valueOf(enableVolume);
                    composer.updateRememberedValue(rememberedVolume);
                }
                enableVolume = (Boolean) rememberedVolume;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalsKt.getLocalLayoutDirection());
            // The sizing modifier captures the layout spec, density and layout direction, so it is
            // rebuilt when any of them changes.
            boolean layoutChanged = composer.changed(density) | composer.changed(layoutDirection.ordinal())
                    | (dirty & 0x380) == 256;
            Object rememberedSizing = composer.rememberedValue();
            if (layoutChanged || rememberedSizing == composerEmpty) {
                // (dirty & 0x380) == 256 marks layoutSpec as changed. Density is passed into
                // modifier, while layout direction acts only as a key.
                Modifier sizedModifier = layoutSpec.modifier(density);
                composer.updateRememberedValue(sizedModifier);
                rememberedSizing = sizedModifier;
            }
            Modifier sizingModifier = (Modifier) rememberedSizing;
            boolean handlersChanged = composer.changed(resolvedEventHandler) | composer.changed(resolvedHandlerSet);
            Object rememberedFlowSource = composer.rememberedValue();
            // The derived value wraps the viewModel and the event handler in snapshot state with
            // structural equality. It is rebuilt when the event handler or handler set instance
            // changes, not when only the viewModel changes.
            if (handlersChanged || rememberedFlowSource == composerEmpty) {
                ArdPlayerEventHandler eventHandler =
                        resolvedEventHandler == null ? resolvedHandlerSet : resolvedEventHandler;
                rememberedFlowSource = SnapshotStateKt.mutableStateOf(new DerivedHandlerValue(viewModel, eventHandler),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedFlowSource);
            }
            MutableState<ArdPlayerEventHandler> flowSource = (MutableState<ArdPlayerEventHandler>) rememberedFlowSource;
            // (dirty & 0x70) == 32 means viewModel changed; every effect lambda below is rebuilt
            // then, so it captures the new viewModel.
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Boolean seekKey = enableSeek;
            boolean seekChanged = composer.changed(enableSeek);
            Object pipEffect = composer.rememberedValue();
            if (viewModelChanged || seekChanged || pipEffect == composerEmpty) {
                boolean enableSeekValue = enableSeek;
                pipEffect = (Function2) (scope, continuation) -> {
                    ArdPlayerSetPipKt.setPip(viewModel, enableSeekValue);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(pipEffect);
            }
            // Keyed on the flag value: a change of enableSeek cancels any running call and
            // launches setPip again with the new value.
            EffectsKt.LaunchedEffect(seekKey, (Function2) pipEffect, composer, 0);
            Boolean fullscreenKey = enableFullscreen;
            boolean fullscreenChanged = composer.changed(enableFullscreen);
            Object fullscreenEffect = composer.rememberedValue();
            if (viewModelChanged || fullscreenChanged || fullscreenEffect == composerEmpty) {
                boolean enableFullscreenValue = enableFullscreen;
                fullscreenEffect = (Function2) (scope, continuation) -> {
                    ArdPlayerSetFullscreenKt.setFullscreen(viewModel, enableFullscreenValue);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(fullscreenEffect);
            }
            // Same pattern for enableFullscreen, which is passed to setFullscreen; the two effects
            // below follow it for enableVolume and enablePlaybackControls.
            EffectsKt.LaunchedEffect(fullscreenKey, (Function2) fullscreenEffect, composer, 0);
            Boolean volumeKey = enableVolume;
            boolean volumeChanged = composer.changed(enableVolume);
            Object chromecastEffect = composer.rememberedValue();
            if (viewModelChanged || volumeChanged || chromecastEffect == composerEmpty) {
                boolean enableVolumeValue = enableVolume;
                chromecastEffect = (Function2) (scope, continuation) -> {
                    ArdPlayerSetChromecastKt.setChromecast(viewModel, enableVolumeValue);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(chromecastEffect);
            }
            EffectsKt.LaunchedEffect(volumeKey, (Function2) chromecastEffect, composer, 0);
            Boolean controlsKey = enablePlaybackControls;
            boolean controlsChanged = composer.changed(enablePlaybackControls);
            Object allowFullscreenEffect = composer.rememberedValue();
            if (viewModelChanged || controlsChanged || allowFullscreenEffect == composerEmpty) {
                boolean enablePlaybackControlsValue = enablePlaybackControls;
                allowFullscreenEffect = (Function2) (scope, continuation) -> {
                    ArdPlayerSetAllowFullscreenKt.setAllowFullscreen(viewModel, enablePlaybackControlsValue);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(allowFullscreenEffect);
            }
            EffectsKt.LaunchedEffect(controlsKey, (Function2) allowFullscreenEffect, composer, 0);
            // With eight keys, attachPlayer runs again whenever the player, the context, any
            // resolved handler or the derived event value changes. Reading flowSource here also
            // subscribes this composition to it.
            Object[] keys = new Object[8];
            ExoArdPlayer exoPlayer = viewModel.player;
            Object derivedValue = flowSource.getValue();
            keys[0] = exoPlayer;
            keys[1] = context;
            keys[2] = resolvedHandlerSet;
            keys[3] = resolvedCallbackHandler;
            keys[4] = resolvedListenerHandler;
            keys[5] = derivedValue;
            keys[6] = resolvedOptionsHandler;
            keys[7] = resolvedSettingsHandler;
            // changedInstance compares by identity, so a new but equal handler object still
            // rebuilds the attach lambda.
            boolean keysChanged = viewModelChanged | composer.changedInstance(context) | composer.changedInstance(resolvedHandlerSet)
                    | composer.changedInstance(resolvedCallbackHandler) | composer.changedInstance(resolvedListenerHandler)
                    | composer.changed(flowSource) | composer.changedInstance(resolvedOptionsHandler)
                    | composer.changedInstance(resolvedSettingsHandler);
            Object attachEffect = composer.rememberedValue();
            if (keysChanged || attachEffect == composerEmpty) {
                PlayerHandlerSet attachedHandlerSet = resolvedHandlerSet;
                PlayerCallbacks attachedCallbackHandler = resolvedCallbackHandler;
                PlayerContentCallbackHandler attachedListenerHandler = resolvedListenerHandler;
                PlayerCallbacks attachedOptionsHandler = resolvedOptionsHandler;
                PlayerSettingsHandler attachedSettingsHandler = resolvedSettingsHandler;
                // Local copies make the lambda capture the handlers of this composition.
                attachEffect = (Function2) (scope, continuation) -> {
                    ArdPlayerAttachPlayerKt.attachPlayer(viewModel, context, attachedHandlerSet, attachedCallbackHandler,
                            attachedListenerHandler, flowSource, attachedOptionsHandler, attachedSettingsHandler);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(attachEffect);
            }
            EffectsKt.LaunchedEffect(keys, (Function2) attachEffect, composer, 0);
            // Distinct replace-group keys keep the slots of the with-dispatcher and
            // without-dispatcher cases apart, so the remembered callback is dropped when the
            // dispatcher disappears.
            OnBackPressedDispatcherOwner currentOwner = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(composer, 6);
            OnBackPressedDispatcher backDispatcher = currentOwner != null ? currentOwner.getOnBackPressedDispatcher() : null;
            if (backDispatcher == null) {
                composer.startReplaceGroup(-452501500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-452501499);
                LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
                boolean ownerChanged = composer.changedInstance(backDispatcher) | composer.changedInstance(lifecycleOwner) | viewModelChanged;
                Object backCallback = composer.rememberedValue();
                if (ownerChanged || backCallback == composerEmpty) {
                    backCallback = new PlayerBackCallback(backDispatcher, lifecycleOwner, viewModel);
                    composer.updateRememberedValue(backCallback);
                }
                // PlayerBackCallback serves as the DisposableEffect body: it is disposed and run
                // again when the lifecycle owner or dispatcher changes, and rebuilt when the
                // viewModel changes.
                EffectsKt.DisposableEffect(lifecycleOwner, backDispatcher, (Function1) backCallback, composer, 0);
                composer.endReplaceGroup();
            }
            Object clearActivityContext = composer.rememberedValue();
            if (viewModelChanged || clearActivityContext == composerEmpty) {
                // The player keeps no activity context of a host that went (attachPlayer gives it the next).
                clearActivityContext = (Function1) effectScope -> (DisposableEffectResult) () -> viewModel.player.setActivityContext(null);
                composer.updateRememberedValue(clearActivityContext);
            }
            // Keyed on context, so the disposal runs both when the context changes and when the
            // composable leaves.
            EffectsKt.DisposableEffect(context, (Function1) clearActivityContext, composer, 0);
            // Sizing applies first, then the caller's modifier.
            Modifier combinedModifier = sizingModifier.then(modifier);
            Object rememberedFactory = composer.rememberedValue();
            if (viewModelChanged || rememberedFactory == composerEmpty) {
                // The player's one view, taken out of a host it was left in (a sheet of an earlier activity).
                rememberedFactory = (Function1) viewContext -> {
                    ExoArdPlayer view = viewModel.player;
                    if (view.getParent() instanceof ViewGroup) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    return view;
                };
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 factory = (Function1) rememberedFactory;
            Object rememberedOnRelease = composer.rememberedValue();
            // Remembered without keys: the release callback is built once and acts only on the
            // view it is handed.
            if (rememberedOnRelease == composerEmpty) {
                // Released, the view leaves its host, so the next host can take it.
                rememberedOnRelease = (Function1) view -> {
                    if (((View) view).getParent() instanceof ViewGroup) {
                        ((ViewGroup) ((View) view).getParent()).removeView((View) view);
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(rememberedOnRelease);
            }
            Function1 onRelease = (Function1) rememberedOnRelease;
            // (dirty & 0x1c00) == 2048 means active changed; the update lambda captures active, so
            // it must be rebuilt then.
            boolean activeChanged = (dirty & 0x1c00) == 2048;
            Object update = composer.rememberedValue();
            if (activeChanged || update == composerEmpty) {
                // AndroidView runs update after creating the view and again when a new update
                // lambda arrives, so setEnabled follows active.
                update = (Function1) view -> {
                    ((View) view).setEnabled(active);
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(update);
            }
            AndroidView_androidKt.AndroidView(factory, combinedModifier, null, onRelease, (Function1) update, composer, 0, 4);
            // Shifting dirty right by three moves the viewModel's bits into the first slot: a
            // changed viewModel, 32, becomes 4.
            ArdPlayerSideEffects.register(viewModel, composer, dirty >> 3 & 0xe);
        } else {
            // When skipped, the resolved variables take the arguments, so the restart lambda keeps
            // the same values.
            composer.skipToGroupEnd();
            resolvedHandlerSet = handlerSet;
            resolvedCallbackHandler = playerCallbackHandler;
            resolvedListenerHandler = listenerHandler;
            resolvedEventHandler = ardPlayerEventHandler;
            resolvedOptionsHandler = optionsHandler;
            resolvedSettingsHandler = settingsHandler;
        }
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        // endRestartGroup returns null when nothing read here can trigger a recomposition.
        // Otherwise the lambda re-invokes this function with the resolved handlers and the flags
        // as used, not the caller's originals.
        if (scopeUpdater != null) {
            scopeUpdater.updateScope(new ArdPlayerRestartLambda(modifier, viewModel, layoutSpec, active, resolvedHandlerSet,
                resolvedCallbackHandler, resolvedListenerHandler, resolvedEventHandler, resolvedOptionsHandler, resolvedSettingsHandler,
                enablePlaybackControls, enableFullscreen, enableSeek, enableVolume, changed));
        }
    }
}
