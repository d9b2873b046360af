/*
 * A zero-argument function that, on each call, returns PlayerSheetVisibilityKt's settledState
 * layoutControllerOf result for the captured player.
 */
package de.dradefen.audiothek;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer;

import kotlin.jvm.functions.Function0;

public final class ExoPlayerSheetState implements Function0 {
    public final ExoArdPlayer player;

    public ExoPlayerSheetState(ExoArdPlayer player) {
        this.player = player;
    }

    @Override
    public final Object invoke() {
        return PlayerSheetVisibilityKt$PlayerSheetVisibility$1$1$settledState$1.layoutControllerOf(this.player);
    }
}
