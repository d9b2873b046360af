package de.briritra.ardplayer.lib.compose;

import android.content.Context;

import androidx.compose.ui.unit.LayoutDirection;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import unnamed.AndroidLocals;
import unnamed.AppModules;
import unnamed.ArdPlayerController;
import unnamed.ArdPlayerControllerImpl;
import unnamed.ArdPlayerEventHandler;
import unnamed.ArdPlayerSideEffects;
import unnamed.BackDispatcher;
import unnamed.BackDispatcherOwner;
import unnamed.BackDispatcherOwners;
import unnamed.CapturingCallback;
import unnamed.ColumnComposable;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeLambda8;
import unnamed.CompositionLocals;
import unnamed.ControllerCallback;
import unnamed.DensityProvider;
import unnamed.DerivedHandlerValue;
import unnamed.Encoder;
import unnamed.FlagCallback;
import unnamed.FlowSource;
import unnamed.FlowStates;
import unnamed.LifecycleHolder;
import unnamed.ModifierCallback;
import unnamed.PlayerCallbackHandler;
import unnamed.PlayerHandlerSet;
import unnamed.PlayerLayoutSpec;
import unnamed.PlayerListenerHandler;
import unnamed.PlayerOptionsHandler;
import unnamed.PlayerSettingsHandler;
import unnamed.SizedModifier;
import unnamed.StatelessCallback;

/**
 * Holds the ArdPlayer composable, which binds a controller's player to the Compose UI.
 */
public abstract class ArdPlayerComposableKt {

    /**
     * Resolves handlers and option flags, starts one effect per option and one for the player
     * wiring, registers back handling, and lays out the player column.
     */
    public static final void ArdPlayer(Modifier modifier, ArdPlayerController viewModel, PlayerLayoutSpec layoutSpec,
                                       boolean active, PlayerHandlerSet handlerSet,
                                       PlayerCallbackHandler playerCallbackHandler, PlayerListenerHandler listenerHandler,
                                       ArdPlayerEventHandler ardPlayerEventHandler, PlayerOptionsHandler optionsHandler,
                                       PlayerSettingsHandler settingsHandler, boolean enablePlaybackControls,
                                       boolean enableFullscreen, boolean enableSeek, boolean enableVolume,
                                       Composer reusableComposer, int changed) {
        Composer e2 = (Composer) reusableComposer;
        e2.startRestartGroup(611841968);
        // Each of the first four parameters adds one bit pair, for example 4 if the modifier
        // changed and 2 if not. This mask decides skipping and which remembered objects are
        // rebuilt.
        int power = changed | (e2.changed(modifier) ? 4 : 2) | (e2.changed(viewModel) ? 32 : 16)
                | (e2.changed(layoutSpec) ? 256 : 128) | (e2.changedBoolean(active) ? 2048 : 1024) | 0x12492000;
        PlayerCallbackHandler playerCallbackHandler2;
        PlayerHandlerSet handlerSet2;
        PlayerOptionsHandler optionsHandler2;
        PlayerSettingsHandler settingsHandler2;
        ArdPlayerEventHandler ardPlayerEventHandler2;
        PlayerListenerHandler listenerHandler2;
        // When nothing relevant changed and skipping is allowed, the whole body is skipped and the
        // passed arguments are kept for the restart lambda.
        if (e2.shouldExecute(power & 1, (0x12492493 & power) != 306783378)) {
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
                handlerSet2 = (PlayerHandlerSet) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.handlerSet, e2);
                playerCallbackHandler2 = (PlayerCallbackHandler) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.callbackHandler, e2);
                if (playerCallbackHandler2 == null) {
                    playerCallbackHandler2 = handlerSet2;
                }
                listenerHandler2 = (PlayerListenerHandler) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.listenerHandler, e2);
                if (listenerHandler2 == null) {
                    listenerHandler2 = handlerSet2;
                }
                ardPlayerEventHandler2 = (ArdPlayerEventHandler) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.eventHandler, e2);
                if (ardPlayerEventHandler2 == null) {
                    ardPlayerEventHandler2 = handlerSet2;
                }
                optionsHandler2 = (PlayerOptionsHandler) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.optionsHandler, e2);
                if (optionsHandler2 == null) {
                    optionsHandler2 = handlerSet2;
                }
                settingsHandler2 = (PlayerSettingsHandler) FlowStates.collectAsValue(
                        ((ArdPlayerControllerImpl) viewModel).handlers.settingsHandler, e2);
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
            Context context = (Context) e2.consume(AndroidLocals.localContext);
            DensityProvider density = (DensityProvider) e2.consume(CompositionLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) e2.consume(CompositionLocals.localLayoutDirection);
            // The sizing modifier captures density and layout direction, so it is rebuilt when
            // either one changes.
            boolean layoutChanged = e2.changed(density) | e2.changedInt(layoutDirection.ordinal());
            Object obj3 = e2.rememberedValue();
            if (layoutChanged || obj3 == composerEmpty) {
                CapturingCallback sizeCallback = new CapturingCallback(viewModel, density, layoutDirection, (byte) 3);
                SizedModifier sizedModifier = new SizedModifier(layoutSpec,
                        new ModifierCallback(sizeCallback, layoutSpec, (byte) 10));
                e2.updateRememberedValue(sizedModifier);
                obj3 = sizedModifier;
            }
            Modifier modifier4 = (Modifier) obj3;
            boolean handlersChanged = e2.changed(ardPlayerEventHandler2) | e2.changed(handlerSet2);
            Object obj4 = e2.rememberedValue();
            if (handlersChanged || obj4 == composerEmpty) {
                ArdPlayerEventHandler ardPlayerEventHandler3 =
                        ardPlayerEventHandler2 == null ? handlerSet2 : ardPlayerEventHandler2;
                obj4 = androidx.compose.runtime.l.g(new DerivedHandlerValue(viewModel, ardPlayerEventHandler3));
                e2.updateRememberedValue(obj4);
            }
            FlowSource flowSource = (FlowSource) obj4;
            // True only when the viewModel's bit pair reports a change. Every remembered object
            // capturing the viewModel is rebuilt on that signal.
            boolean viewModelChanged = (dirty & 0x70) == 32;
            Boolean seekKey = enableSeek;
            Object effect10 = e2.rememberedValue();
            if (viewModelChanged || effect10 == composerEmpty) {
                effect10 = new ArdPlayerComposableKt$ArdPlayer$10$1(viewModel, enableSeek, null);
                e2.updateRememberedValue(effect10);
            }
            // Keyed on the flag value, so the effect restarts whenever that flag changes.
            Encoder.launchEffect(e2, (Function2) effect10, seekKey);
            Boolean fullscreenKey = enableFullscreen;
            Object effect11 = e2.rememberedValue();
            if (viewModelChanged || effect11 == composerEmpty) {
                effect11 = new ArdPlayerComposableKt$ArdPlayer$11$1(viewModel, enableFullscreen, null);
                e2.updateRememberedValue(effect11);
            }
            Encoder.launchEffect(e2, (Function2) effect11, fullscreenKey);
            Boolean volumeKey = enableVolume;
            Object effect12 = e2.rememberedValue();
            if (viewModelChanged || effect12 == composerEmpty) {
                effect12 = new ArdPlayerComposableKt$ArdPlayer$12$1(viewModel, enableVolume, null);
                e2.updateRememberedValue(effect12);
            }
            Encoder.launchEffect(e2, (Function2) effect12, volumeKey);
            Boolean controlsKey = enablePlaybackControls;
            Object effect13 = e2.rememberedValue();
            if (viewModelChanged || effect13 == composerEmpty) {
                effect13 = new ArdPlayerComposableKt$ArdPlayer$13$1(viewModel, enablePlaybackControls, null);
                e2.updateRememberedValue(effect13);
            }
            Encoder.launchEffect(e2, (Function2) effect13, controlsKey);
            // The wiring effect restarts when any of these eight keys differs from the previous
            // composition.
            Object[] keys = new Object[8];
            ExoArdPlayer exoPlayer = ((ArdPlayerControllerImpl) viewModel).player;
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
                effect14 = new ArdPlayerComposableKt$ArdPlayer$14$1(viewModel, context, handlerSet2,
                        playerCallbackHandler2, listenerHandler2, flowSource, optionsHandler2, settingsHandler2, null);
                e2.updateRememberedValue(effect14);
            }
            Encoder.launchEffectForKeys(keys, (Function2) effect14, e2);
            // Back handling is registered only when a dispatcher owner exists. Both branches open
            // a replace group so the group structure stays aligned when the owner appears or goes
            // away.
            BackDispatcherOwner currentOwner = BackDispatcherOwners.currentOwner(e2);
            BackDispatcher b2 = currentOwner != null ? currentOwner.getDispatcher() : null;
            if (b2 == null) {
                e2.startReplaceGroup(-452501500);
                e2.endReplaceGroup(false);
            } else {
                e2.startReplaceGroup(-452501499);
                LifecycleHolder lifecycleOwner = (LifecycleHolder) e2.consume(AppModules.DEFAULT_INSTANCE);
                boolean ownerChanged = e2.changedInstance(b2) | e2.changedInstance(lifecycleOwner) | viewModelChanged;
                Object obj5 = e2.rememberedValue();
                if (ownerChanged || obj5 == composerEmpty) {
                    obj5 = new CapturingCallback(b2, lifecycleOwner, viewModel, (byte) 4);
                    e2.updateRememberedValue(obj5);
                }
                // Keyed on lifecycle owner and dispatcher, so its callback is disposed and
                // registered again when either one changes.
                Encoder.disposableEffectWithTwoKeys(lifecycleOwner, b2, (Function1) obj5, e2);
                e2.endReplaceGroup(false);
            }
            Object O6 = e2.rememberedValue();
            if (viewModelChanged || O6 == composerEmpty) {
                O6 = new ControllerCallback(viewModel, (byte) 0);
                e2.updateRememberedValue(O6);
            }
            // Disposed and run again when the context changes.
            Encoder.disposableEffect(context, (Function1) O6, e2);
            // The sizing modifier comes first, and the caller's modifier is applied after it.
            Modifier combinedModifier = modifier4.then(modifier);
            Object O7 = e2.rememberedValue();
            if (viewModelChanged || O7 == composerEmpty) {
                O7 = new ControllerCallback(viewModel, (byte) 1);
                e2.updateRememberedValue(O7);
            }
            Function1 function12 = (Function1) O7;
            Object O8 = e2.rememberedValue();
            if (O8 == composerEmpty) {
                O8 = new StatelessCallback((byte) 0);
                e2.updateRememberedValue(O8);
            }
            Function1 function13 = (Function1) O8;
            // True when the active bit pair reports a change (2048).
            boolean activeChanged = (dirty & 0x1c00) == 2048;
            Object O9 = e2.rememberedValue();
            if (activeChanged || O9 == composerEmpty) {
                O9 = new FlagCallback((byte) 1, active);
                e2.updateRememberedValue(O9);
            }
            ColumnComposable.compose(function12, combinedModifier, null, function13, (Function1) O9, e2, 3072, 4);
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
            v2.updateBlock = new ComposeLambda8(modifier, viewModel, layoutSpec, active, handlerSet2,
                playerCallbackHandler2, listenerHandler2, ardPlayerEventHandler2, optionsHandler2, settingsHandler2,
                enablePlaybackControls, enableFullscreen, enableSeek, enableVolume, changed);
        }
    }
}
