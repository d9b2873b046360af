/*
 * Draws two play buttons whose icon and accessibility label come from a ButtonContext. Both
 * functions share the same path: work out change bits, resolve defaults inside a defaults group,
 * and remember a scale Animatable plus an icon-id MutableIntState seeded from
 * ButtonLabels.iconRes. They then run a LaunchedEffect keyed on buttonContext that receives both
 * remembered objects, and hand the result to a shared button builder. MonochromePlayButton reads
 * the icon state directly and passes explicit colours. PlayButton wraps the icon in a content
 * lambda and picks primary or secondary colours.
 */
package de.dradefen.apps.ui.design.system.mobile.components.button.play;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import unnamed.ButtonContext;
import unnamed.ButtonLabels;
import unnamed.ButtonTokenDefaults;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.DesignTokenResolver;
import unnamed.DoubleUtils;
import unnamed.InternalUtils;
import unnamed.LambdaDispatcher;
import unnamed.MonochromePlayButtonScopeUpdate;
import unnamed.PlayButtonScopeUpdate;
import unnamed.PlayButtonStates;
import unnamed.TeaserColors;

public abstract class PlayButtonKt {
    /**
     * Monochrome variant. $default bits 8, 0x10, 0x20 and 0x40 mark modifier, contentColor,
     * enabled and isPlaying as omitted. circleColor and contentColor are packed colour values
     * passed straight through to monochromeIconButton.
     */
    public static final void MonochromePlayButton(Function0 onClick, ButtonContext buttonContext, long circleColor, Modifier modifier, long contentColor, boolean enabled, boolean isPlaying, Composer $composer, int $changed, int $default) {
        onClick.getClass();
        buttonContext.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(460211685);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.changed(buttonContext) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer2.changed(circleColor) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirty |= $composer2.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // An omitted contentColor is always recorded as "same" (8192). That bit is cleared again
        // once the default is resolved, so the callee compares the value itself.
        if (($changed & 0x6000) == 0) {
            int contentColorFlag;
            if (($default & 0x10) == 0 && $composer2.changed(contentColor)) {
                contentColorFlag = 16384;
            } else {
                contentColorFlag = 8192;
            }
            dirty |= contentColorFlag;
        }
        int enabledDefault = $default & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= $composer2.changed(enabled) ? 131072 : 65536;
        }
        int isPlayingDefault = $default & 0x40;
        if (isPlayingDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & $changed) == 0) {
            dirty |= $composer2.changed(isPlaying) ? 1048576 : 524288;
        }
        // Mask 0x92493 checks bit 0 and the "same" bit of seven slots, from onClick through
        // isPlaying. 599186 is the value when all seven report "same" and bit 0 is clear.
        if ($composer2.shouldExecute((dirty & 0x92493) != 599186, dirty & 1)) {
            $composer2.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the defaults group
            // is skipped, leaving the previously computed defaults untouched.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                // The default content colour is resolved from a design token inside composition.
                // Its change bits are cleared because the resolved value is not what the caller
                // passed.
                if (($default & 0x10) != 0) {
                    contentColor = DesignTokenResolver.colorValue(ButtonTokenDefaults.CONTENT_COLOR, $composer2);
                    dirty &= ~0xe000;
                }
                if (enabledDefault != 0) {
                    enabled = false;
                }
                if (isPlayingDefault != 0) {
                    isPlaying = true;
                }
            }
            $composer2.endDefaults();
            Object rememberedScale = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScale == empty) {
                rememberedScale = AnimatableKt.Animatable(1.0F, 0.01F);
                $composer2.updateRememberedValue(rememberedScale);
            }
            Animatable scale = (Animatable) rememberedScale;
            Object rememberedIcon = $composer2.rememberedValue();
            if (rememberedIcon == empty) {
                // Seeded from the first buttonContext only. When the context changes, iconState
                // keeps its old value until the effect updates it.
                rememberedIcon = SnapshotIntStateKt.mutableIntStateOf(ButtonLabels.iconRes(buttonContext));
                $composer2.updateRememberedValue(rememberedIcon);
            }
            MutableIntState iconState = (MutableIntState) rememberedIcon;
            // (dirty & 0x70) == 32 means buttonContext reported "changed". The lambda is rebuilt
            // so it captures the new context before LaunchedEffect restarts on the same key.
            boolean invalid = $composer2.changedInstance(scale) | (dirty & 0x70) == 32;
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) ->
                        MonochromePlayButtonSuspendLambdaKt.MonochromePlayButtonSuspendLambda(scale, buttonContext, iconState, continuation);
                $composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(buttonContext, (Function2) effect, $composer2, 0);
            // The icon is read from state on every composition, so writes made by the effect
            // recompose this button with the new drawable. The label, by contrast, is recomputed
            // directly from buttonContext.
            int icon = iconState.getIntValue();
            String label = ButtonLabels.contentDescription(buttonContext, $composer2);
            // A shift of 3 moves the circleColor, modifier and contentColor slots up one position
            // to match monochromeIconButton's extra icon and label slots. isPlaying stays in slot
            // 6, and enabled moves from slot 5 to slot 7 via the shift of 6. For example, a
            // changed circleColor (256) becomes 2048, the "changed" bit of slot 3.
            int shifted = dirty << 3;
            DoubleUtils.monochromeIconButton(onClick, icon, label, circleColor, modifier2, contentColor, isPlaying, enabled, $composer2,
                    dirty & 0xe | shifted & 0x1c00 | 0xe000 & shifted | shifted & 0x70000 | 0x380000 & dirty | dirty << 6 & 0x1c00000, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MonochromePlayButtonScopeUpdate(onClick, buttonContext, circleColor, modifier2, contentColor, enabled, isPlaying, $changed, $default));
        }
    }

    /**
     * Circle play button. $default bits 4, 8 and 0x20 mark modifier, enabled and isPrimary as
     * omitted. isPlaying is derived from buttonContext on the default path, as shown below.
     */
    public static final void PlayButton(Function0 onClick, ButtonContext buttonContext, Modifier modifier, boolean enabled, boolean isPlaying, boolean isPrimary, Composer $composer, int $changed, int $default) {
        onClick.getClass();
        buttonContext.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-348462839);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.changed(buttonContext) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= $composer2.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int enabledDefault = $default & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }
        // The isPlaying slot is filled as "same" without comparing its value. Its bits are then
        // cleared in dirty2 on both default paths.
        if (($changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int isPrimaryDefault = $default & 0x20;
        if (isPrimaryDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & $changed) == 0) {
            dirty |= $composer2.changed(isPrimary) ? 131072 : 65536;
        }
        if ($composer2.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            $composer2.startDefaults();
            int dirty2;
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                dirty2 = dirty & ~0xe000;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (enabledDefault != 0) {
                    enabled = false;
                }
                // Whenever defaults are computed, isPlaying is set from the context: false for
                // PlayButtonStates.UNAVAILABLE and true for any other context.
                isPlaying = !buttonContext.equals(PlayButtonStates.UNAVAILABLE);
                dirty2 = dirty & ~0xe000;
                if (isPrimaryDefault != 0) {
                    isPrimary = false;
                }
            }
            $composer2.endDefaults();
            Object rememberedScale = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScale == empty) {
                rememberedScale = AnimatableKt.Animatable(1.0F, 0.01F);
                $composer2.updateRememberedValue(rememberedScale);
            }
            Animatable scale = (Animatable) rememberedScale;
            Object rememberedIcon = $composer2.rememberedValue();
            if (rememberedIcon == empty) {
                rememberedIcon = SnapshotIntStateKt.mutableIntStateOf(ButtonLabels.iconRes(buttonContext));
                $composer2.updateRememberedValue(rememberedIcon);
            }
            MutableIntState iconState = (MutableIntState) rememberedIcon;
            // Same rule as the monochrome variant: the effect lambda is rebuilt when the scale
            // instance is new or buttonContext reports "changed" (32).
            boolean invalid = $composer2.changedInstance(scale) | (dirty2 & 0x70) == 32;
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) ->
                        PlayButtonSuspendLambdaKt.PlayButtonSuspendLambda(buttonContext, scale, iconState, continuation);
                $composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(buttonContext, (Function2) effect, $composer2, 0);
            TeaserColors circleColor;
            // Each branch uses its own replace group with a distinct key, so switching isPrimary
            // swaps the colour lookup's slots instead of reusing the other branch's.
            if (isPrimary) {
                $composer2.startReplaceGroup(-119560585);
                circleColor = InternalUtils.primaryButtonColors($composer2);
                $composer2.endReplaceGroup();
            } else {
                $composer2.startReplaceGroup(-119489068);
                circleColor = InternalUtils.secondaryButtonColors($composer2);
                $composer2.endReplaceGroup();
            }
            // Here isPlaying fills circleButton's fourth argument and enabled its fifth. Shifting
            // by 3 moves the enabled slot (0x1c00) into slot 4; for example, a changed enabled
            // (2048) becomes 16384. The isPlaying slot is left zero, so the callee compares it.
            DoubleUtils.circleButton(onClick, circleColor, modifier2, isPlaying, enabled, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-2115134750, true, new LambdaDispatcher(buttonContext, scale, iconState, (byte) 22), $composer2, 54),
                    $composer2, 0xc00000 | dirty2 & 0xe | dirty2 & 0x380 | dirty2 << 3 & 0xe000);
        } else {
            $composer2.skipToGroupEnd();
        }
        // The restart callback passes the derived isPlaying and resolved modifier together with
        // the original $changed and $default.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayButtonScopeUpdate(onClick, buttonContext, modifier2, enabled, isPlaying, isPrimary, $changed, $default));
        }
    }
}
