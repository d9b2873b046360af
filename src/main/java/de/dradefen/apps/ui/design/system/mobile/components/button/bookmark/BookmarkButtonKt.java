/*
 * Draws two bookmark toggles: a round icon button and a labelled text-and-icon button. Each uses
 * its change bits to decide whether the body must run, remembers an Animatable scale that starts
 * at 1.0, and hands it to a LaunchedEffect keyed on isBookmarked, so the effect coroutine restarts
 * on every toggle. BookmarkButton also keeps the drawable id in a remembered MutableIntState that
 * its effect receives, with selectBookmarkIcon supplying the starting id. Each function ends by
 * registering a restart callback that calls it again with the same arguments.
 */
package de.dradefen.apps.ui.design.system.mobile.components.button.bookmark;

import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import de.dradefen.apps.ui.design.system.common.R;

import unnamed.Assertions;
import unnamed.BookmarkButtonContent;
import unnamed.BookmarkButtonScopeUpdate;
import unnamed.BookmarkTextIconButtonScopeUpdate;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.DoubleUtils;
import unnamed.InternalUtils;
import unnamed.TeaserColors;

public abstract class BookmarkButtonKt {
    /**
     * Circle-style bookmark toggle, where $changed carries the caller's per-parameter change bits
     * and $default marks omitted arguments (bit 4 for modifier, bit 8 for useHeartIcon). The child
     * content lambda reads the shared scale and iconState, so the effect and the drawn icon stay
     * linked through those two remembered objects.
     */
    public static final void BookmarkButton(Function0 onClick, boolean isBookmarked, Modifier modifier, boolean useHeartIcon, boolean enabled, Composer $composer, int $changed, int $default) {
        onClick.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1859487100);
        int dirty;
        // Each parameter owns a 3-bit slot of the flags, starting at bit 1. A 2 in a slot means
        // "same as last time" and a 4 means "changed"; a zero slot means the caller did not know,
        // so the composer is asked.
        if (($changed & 6) == 0) {
            dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer2.changed(isBookmarked) ? 32 : 16;
        }
        // An omitted modifier gets both slot bits (0x180), which marks it as static, so it is not
        // compared and cannot trigger a re-run.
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
        int useHeartIconDefault = $default & 8;
        if (useHeartIconDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer2.changed(useHeartIcon) ? 2048 : 1024;
        }
        // 0x36000 fills the enabled slot and the slot above it as static, so neither is compared
        // here.
        int dirty2 = 0x36000 | dirty;
        // The mask keeps bit 0 and the "same" bit of six slots. The body is skipped only when all
        // six read "same" (0x12492) and bit 0 is clear; for example, a changed isBookmarked sets
        // 32 instead of 16, the comparison fails, and the body runs.
        if ($composer2.shouldExecute((0x12493 & dirty2) != 74898, dirty2 & 1)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (useHeartIconDefault != 0) {
                useHeartIcon = true;
            }
            // rememberedValue returns the Empty sentinel only on first composition. The scale is
            // created once, at 1.0 with a visibility threshold of 0.01, and survives later
            // recompositions.
            Object rememberedScale = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScale == empty) {
                rememberedScale = AnimatableKt.Animatable(1.0F, 0.01F);
                $composer2.updateRememberedValue(rememberedScale);
            }
            Animatable scale = (Animatable) rememberedScale;
            Object rememberedIcon = $composer2.rememberedValue();
            if (rememberedIcon == empty) {
                // The icon state is seeded from the arguments of the first composition only;
                // afterwards its value is whatever the effect writes into it.
                rememberedIcon = SnapshotIntStateKt.mutableIntStateOf(selectBookmarkIcon(isBookmarked, useHeartIcon));
                $composer2.updateRememberedValue(rememberedIcon);
            }
            MutableIntState iconState = (MutableIntState) rememberedIcon;
            Boolean bookmarkedKey = isBookmarked;
            Boolean heartIconKey = useHeartIcon;
            // The effect lambda is rebuilt when isBookmarked reports "changed" (32 in slot 1) or
            // useHeartIcon does (2048 in slot 3). That way the lambda never captures stale keys.
            boolean invalid = (dirty2 & 0x70) == 32 | (dirty2 & 0x1c00) == 2048 | $composer2.changedInstance(scale);
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) ->
                        BookmarkButtonSuspendLambdaKt.BookmarkButtonSuspendLambda(bookmarkedKey, heartIconKey, scale, iconState, continuation);
                $composer2.updateRememberedValue(effect);
            }
            // Keyed on both flags, so toggling either cancels the running effect and starts a new
            // one with the current scale and iconState.
            EffectsKt.LaunchedEffect(bookmarkedKey, heartIconKey, (Function2) effect, $composer2, 0);
            // The packed flags move the caller's bits into circleButton's slots. onClick (0xe) and
            // modifier (0x380) keep their positions, bits 16–18 shift down into slot 3, and slot 7
            // is marked static for the content lambda.
            DoubleUtils.circleButton(onClick, InternalUtils.bookmarkButtonColors($composer2), modifier2, true, false, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-1177903139, true, new BookmarkButtonContent((byte) 1, scale, iconState, isBookmarked), $composer2, 54),
                    $composer2, dirty2 >> 6 & 0x1c00 | (0xc00000 | dirty2 & 0xe | dirty2 & 0x380) | 0xe000 & dirty2);
            enabled = true;
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the body can trigger a restart. Otherwise
        // the callback re-invokes this function with the resolved modifier and the original flag
        // words.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookmarkButtonScopeUpdate(onClick, isBookmarked, modifier2, useHeartIcon, enabled, $changed, $default));
        }
    }

    /**
     * Text-and-icon variant: it always uses the heart icons and scales the whole button through a
     * graphics layer instead of inside child content. It takes no $default, so every argument must
     * be supplied.
     */
    public static final void BookmarkTextIconButton(Function0 onClick, boolean isBookmarked, Modifier modifier, boolean useHeartIcon, boolean enabled, Composer $composer, int $changed) {
        onClick.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-652909882);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        // 0xc00 marks useHeartIcon as static, because its value is not read in the body.
        int dirty2 = (($changed & 0x30) == 0 ? dirty | ($composer2.changed(isBookmarked) ? 32 : 16) : dirty) | 0xc00;
        if (($changed & 0x180) == 0) {
            dirty2 |= $composer2.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0x6000) == 0) {
            dirty2 |= $composer2.changed(enabled) ? 16384 : 8192;
        }
        Modifier modifier2;
        if ($composer2.shouldExecute((dirty2 & 0x2493) != 9362, dirty2 & 1)) {
            Object rememberedScale = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (rememberedScale == empty) {
                rememberedScale = AnimatableKt.Animatable(1.0F, 0.01F);
                $composer2.updateRememberedValue(rememberedScale);
            }
            Animatable scale = (Animatable) rememberedScale;
            // Computed fresh on each composition rather than remembered, so the icon follows
            // isBookmarked directly; for example, true gives the filled heart and false the
            // outline heart.
            int icon = selectBookmarkIcon(isBookmarked, true);
            Boolean bookmarkedKey = isBookmarked;
            // Only the scale is captured by this effect, so only a new scale instance forces a
            // rebuilt lambda. isBookmarked still restarts it as the effect key.
            boolean invalid = $composer2.changedInstance(scale);
            Object effect = $composer2.rememberedValue();
            if (invalid || effect == empty) {
                effect = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (effectScope, continuation) ->
                        BookmarkTextIconButtonSuspendLambdaKt.BookmarkTextIconButtonSuspendLambda(scale, continuation);
                $composer2.updateRememberedValue(effect);
            }
            EffectsKt.LaunchedEffect(bookmarkedKey, (Function2) effect, $composer2, 0);
            TeaserColors colors = InternalUtils.textIconButtonColors($composer2);
            // Reading the Animatable's value during composition subscribes this scope, so each
            // animation frame recomposes with new scale factors.
            float scaleX = ((Number) scale.getValue()).floatValue();
            float scaleY = ((Number) scale.getValue()).floatValue();
            // The button is scaled on top of the passed modifier.
            Modifier scaledModifier = Assertions.graphicsLayer(modifier, scaleX, scaleY, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048572);
            modifier2 = modifier;
            // The label string follows the current bookmark state: the remove text when
            // bookmarked, the add text otherwise.
            String label = StringResources_androidKt.stringResource(isBookmarked ? R.string.action_bookmark_episode_remove : R.string.action_bookmark_episode_add, $composer2, 0);
            int shifted = dirty2 << 6;
            // Shifting by 6 moves slot 3 to slot 5 (the constant true argument, which arrives as
            // static) and slot 4 to slot 6. For example, a changed enabled (16384) becomes
            // 1048576, the "changed" bit of textIconButton's enabled slot.
            DoubleUtils.textIconButton(onClick, icon, label, scaledModifier, colors, true, enabled, $composer2, dirty2 & 0xe | 0x70000 & shifted | shifted & 0x380000, 0);
            useHeartIcon = true;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BookmarkTextIconButtonScopeUpdate(onClick, isBookmarked, modifier2, useHeartIcon, enabled, $changed));
        }
    }

    /**
     * Heart icons take priority when useHeartIcon is set: (true, true) gives the filled heart and
     * (false, true) the outline heart. Without hearts, (true, false) gives the check and (false,
     * false) the add icon.
     */
    public static final int selectBookmarkIcon(boolean isBookmarked, boolean useHeartIcon) {
        if (useHeartIcon && isBookmarked) {
            return de.dradefen.apps.ui.design.system.icons.R.drawable.ic_heart_filled;
        }
        if (useHeartIcon) {
            return de.dradefen.apps.ui.design.system.icons.R.drawable.ic_heart;
        }
        if (isBookmarked) {
            return de.dradefen.apps.ui.design.system.icons.R.drawable.ic_check;
        }
        return de.dradefen.apps.ui.design.system.icons.R.drawable.ic_add;
    }
}
