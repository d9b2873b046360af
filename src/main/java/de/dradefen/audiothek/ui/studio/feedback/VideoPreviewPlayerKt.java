/*
 * Shows an inline video for a media URL with a tappable play/pause overlay. A remembered player is
 * prepared for the URL inside a LaunchedEffect keyed on the player and the URL, so a new URL
 * prepares the player again. The size from the presentation state sets the aspect ratio of the
 * player content, falling back to widescreen when no usable size exists. A remembered visibility
 * flag, starting true, is handed to the box's click handler and to the overlay call that holds
 * PlayPauseButton, which receives the play/pause state. The box node holding both children is
 * emitted directly through the composer.
 */
package de.dradefen.audiothek.ui.studio.feedback;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.k;
import androidx.compose.runtime.l;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.audiothek.ui.studio.feedback.inlineplayer.InlineMediaPlayerImpl;

import unnamed.AnimationSpecs;
import unnamed.AspectRatioModifiers;
import unnamed.BoxMeasure;
import unnamed.BoxMeasurePolicies;
import unnamed.ColorTokens;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ComposeInternalUtils;
import unnamed.ComposerSetters;
import unnamed.CompositionLocalValues;
import unnamed.DesignTokenResolver;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import unnamed.InlinePlayerStateKt;
import unnamed.MediaUtilsKt;
import unnamed.PackedSize;
import unnamed.SharedUiUtils;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.TextLambda;
import unnamed.ToggleLambda;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class VideoPreviewPlayerKt {
    public static final void VideoPreviewPlayer(String mediaUrl, Modifier modifier, Composer composer, int i) {
        Composer $composer2 = (Composer) composer;
        $composer2.startRestartGroup(-55256281);
        // Only mediaUrl is compared here: 4 marks it changed and 2 unchanged, while the modifier's
        // bits come from the caller as they are.
        int $dirty = ($composer2.changed(mediaUrl) ? 4 : 2) | i;
        if ($composer2.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            InlineMediaPlayerImpl playerState = InlinePlayerStateKt.rememberPlayer($composer2);
            // Masking with 0xe isolates mediaUrl's bits, so 4 means the URL changed. Then, or for
            // a different player, the effect lambda is rebuilt to capture the new values.
            boolean loadInvalid = ($dirty & 0xe) == 4 | $composer2.changed(playerState);
            Object loadEffect = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (loadInvalid || loadEffect == empty) {
                // The lambda ignores its scope and its continuation, calls prepareVideoPreview
                // directly and completes at once.
                loadEffect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> {
                    PrepareVideoPreviewKt.prepareVideoPreview(playerState, mediaUrl);
                    return Unit.INSTANCE;
                };
                $composer2.updateRememberedValue(loadEffect);
            }
            EffectsKt.LaunchedEffect(playerState, mediaUrl, (Function2) loadEffect, $composer2, 0);
            androidx.media3.ui.compose.state.a playPauseState = androidx.media3.ui.compose.state.b.a(playerState, $composer2, 0);
            androidx.media3.ui.compose.state.d presentationState = androidx.media3.ui.compose.state.b.b(playerState, $composer2);
            Object visibleValue = $composer2.rememberedValue();
            // The flag is created once for this slot and starts true, so the overlay is visible
            // before the first tap.
            if (visibleValue == empty) {
                visibleValue = SnapshotStateKt.mutableStateOf(Boolean.TRUE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                $composer2.updateRememberedValue(visibleValue);
            }
            MutableState visible$delegate = (MutableState) visibleValue;
            PackedSize size = (PackedSize) ((MutableState) presentationState.a).getValue();
            float aspectRatioWidthByHeight;
            if (size != null) {
                long packedSize = size.packedValue;
                // an unspecified size or a size without positive height gives no usable ratio
                if (packedSize == 9205357640488583168L || !(Float.intBitsToFloat((int) (packedSize & 0xffffffffL)) > 0.0F)) {
                    size = null;
                }
                // Rejecting a height that is not positive also keeps the division below from
                // dividing by zero.
                if (size != null) {
                    long packed = size.packedValue;
                    // Width sits in the high 32 bits and height in the low 32 bits, each as float
                    // bits; for example, 1920 by 1080 gives 1920 / 1080 ≈ 1.78.
                    aspectRatioWidthByHeight = Float.intBitsToFloat((int) (packed >> 32))
                            / Float.intBitsToFloat((int) (packed & 0xffffffffL));
                } else {
                    // Both a missing size and a rejected one end in the widescreen ratio.
                    aspectRatioWidthByHeight = AspectRatio.WIDESCREEN.getValue();
                }
            } else {
                aspectRatioWidthByHeight = AspectRatio.WIDESCREEN.getValue();
            }
            // The background uses the colour scheme's background colour and the shared default
            // shape, and it is applied before the click handling.
            Modifier backgroundModifier = ComposeInternalUtils.background(modifier,
                    ((ColorTokens) $composer2.consume(DesignTokenResolver.localColorScheme)).background, SharedUiUtils.defaultShape);
            Object toggleValue = $composer2.rememberedValue();
            if (toggleValue == empty) {
                // The click handler is built once around the visibility state, so taps anywhere on
                // the box act on that state.
                toggleValue = new ToggleLambda(visible$delegate, (byte) 2);
                $composer2.updateRememberedValue(toggleValue);
            }
            Modifier clickableModifier = MediaUtilsKt.clickable(backgroundModifier, false, null, null, (Function0) toggleValue, 15);
            BoxMeasure measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(FieldSetRegistry.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode($composer2.getCompositeKeyHashCode());
            CompositionLocalValues localValues = $composer2.getCurrentCompositionLocalMap();
            Modifier materializedModifier = SharedUiUtils.materialize($composer2, clickableModifier);
            // A new layout node is created on first insertion; later compositions reuse the node
            // already in the tree.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerSetters.set($composer2, FieldSetRegistry.setMeasurePolicy, measurePolicy);
            ComposerSetters.set($composer2, FieldSetRegistry.setCompositionLocals, localValues);
            Integer hashValue = compositeKeyHash;
            ComposerSetters.set($composer2, FieldSetRegistry.setCompositeKeyHash, hashValue);
            ComposerSetters.syncNode($composer2);
            ComposerSetters.set($composer2, FieldSetRegistry.setModifier, materializedModifier);
            // The player content gets an aspect-ratio modifier built from the ratio computed
            // above.
            androidx.media3.ui.compose.c.a(playerState,
                    AspectRatioModifiers.aspectRatio(Modifier.Companion, aspectRatioWidthByHeight, false), 0,
                    $composer2, 0);
            // The visibility flag is read during composition, so a change to it recomposes this
            // scope and passes the new value, along with the remembered PlayPauseButton lambda, to
            // the overlay call.
            androidx.compose.animation.a.i((Boolean) visible$delegate.getValue(), null, k.f(null, 1),
                    k.g(AnimationSpecs.tween(250, 0, null, 6), 2), null,
                    ComposableLambdaKt.rememberComposableLambda(1193505289, true, new PlayPauseButton(playPauseState), $composer2, 54),
                    $composer2, 200064, 18);
            // Closing the node here puts both calls above inside the box.
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda gets the same URL, modifier and flags, so the function can be
            // called again on recomposition.
            endRestartGroup.updateScope(new TextLambda(mediaUrl, modifier, i, (byte) 6));
        }
    }
}
