/*
 * A composable that themes an ExoArdPlayer with the app's colors. It renders two
 * PlayerPaletteComposable instances, one inside the AudiothekDark theme setting and one inside the
 * AudiothekLight theme setting, and gives each its own remembered map state. Both maps and the
 * player are then handed to SetArdPlayerThemingKt.applyPlayerTheme through a LaunchedEffect. A
 * remembered boolean, recreated whenever the player changes, ends the composition early once it is
 * true. Each path re-registers a ThemingRestart so the group can be recomposed with the same
 * player.
 */
package de.dradefen.audiothek;

import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import java.util.Map;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.PlayerPaletteComposable;
import unnamed.DesignTokenResolver;
import unnamed.ThemingRestart;

public abstract class ArdPlayerTheming {
    public static final void setArdPlayerTheming(ExoArdPlayer exoArdPlayer, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(-1914564658);
        // When bit 8 of changed is clear, the composer compares the player itself, and the result
        // is 4 for changed or 2 for unchanged, ORed into changed. For example, changed = 0 with a
        // new player gives dirty = 4, and with the same player it gives dirty = 2.
        int dirty = (((changed & 8) == 0 ? composerImpl.changed(exoArdPlayer) : composerImpl.changedInstance(exoArdPlayer)) ? 4 : 2) | changed;
        ScopeUpdateScope scopeUpdater;
        ThemingRestart restart;
        // With dirty = 4, dirty & 3 is 0, so the body runs. With dirty = 2, dirty & 3 is 2, so
        // shouldExecute gets false and the composer may skip straight to skipToGroupEnd.
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int playerBits = dirty & 0xe;
            // playerBits is dirty & 0xe. A value of 4 marks a changed player and gives
            // playerChanged = 1. For dirty = 2, playerBits is 2, bit 8 is clear, and playerChanged
            // is 0.
            int playerChanged = playerBits != 4 && ((dirty & 8) == 0 || !composerImpl.changed(exoArdPlayer)) ? 0 : 1;
            Object appliedState = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The applied flag is rebuilt as FALSE on first composition and for every new player,
            // so a fresh player is themed even if the previous one already was.
            if (playerChanged != 0 || appliedState == empty) {
                appliedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(appliedState);
            }
            MutableState themingApplied = (MutableState) appliedState;
            // Once the theming has been applied to this player, nothing more is composed.
            if ((Boolean) themingApplied.getValue()) {
                // This early exit closes the restart group and installs a ThemingRestart with kind
                // 0. Nothing else in the group is composed while the flag stays true.
                scopeUpdater = composerImpl.endRestartGroup();
                if (scopeUpdater != null) {
                    restart = new ThemingRestart(exoArdPlayer, changed, (byte) 0);
                    scopeUpdater.updateScope(restart);
                    return;
                }
                return;
            }
            // The dark map and then the light map are remembered in this order, right after the
            // applied flag. Remembered slots are matched by call order, so reordering these three
            // reads would hand a state to the wrong use.
            Object darkState = composerImpl.rememberedValue();
            if (darkState == empty) {
                darkState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(darkState);
            }
            MutableState darkColors = (MutableState) darkState;
            Object lightState = composerImpl.rememberedValue();
            if (lightState == empty) {
                lightState = SnapshotStateKt.mutableStateOf(MapsKt.emptyMap(), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(lightState);
            }
            MutableState lightColors = (MutableState) lightState;
            DesignTokenResolver.ProvideThemeSetting(ThemeSetting.AudiothekDark, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(-1470665962, true, new PlayerPaletteComposable(darkColors, (byte) 7), composerImpl, 54), composerImpl, 24582, 14);
            DesignTokenResolver.ProvideThemeSetting(ThemeSetting.AudiothekLight, null, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1407076799, true, new PlayerPaletteComposable(lightColors, (byte) 8), composerImpl, 54), composerImpl, 24582, 14);
            // Both map values are read here and used as LaunchedEffect keys, so the effect is
            // cancelled and relaunched whenever either palette map is replaced.
            Map darkValue = (Map) darkColors.getValue();
            Map lightValue = (Map) lightColors.getValue();
            boolean effectChanged = (playerBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(exoArdPlayer))
                    | composerImpl.changed(themingApplied);
            Object themingEffect = composerImpl.rememberedValue();
            if (effectChanged || themingEffect == empty) {
                // Applies both palettes to the player once both are there (SetArdPlayerThemingKt).
                Function2 effect = (scope, continuation) -> SetArdPlayerThemingKt.applyPlayerTheme(exoArdPlayer, darkColors, lightColors,
                        themingApplied, (Continuation) continuation);
                composerImpl.updateRememberedValue(effect);
                themingEffect = effect;
            }
            // The effect lambda itself is rebuilt only when the player or the applied flag state
            // changes. The key maps alone only restart the existing lambda.
            EffectsKt.LaunchedEffect(darkValue, lightValue, (Function2) themingEffect, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater == null) {
            return;
        }
        // The normal exit installs a ThemingRestart with kind 1, which carries the original
        // changed bits, not dirty.
        restart = new ThemingRestart(exoArdPlayer, changed, (byte) 1);
        scopeUpdater.updateScope(restart);
    }
}
