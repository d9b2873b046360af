/*
 * Predicate over player layout states, bound to one expansion flag; invoking it hands the flag and
 * the state to matchesVisibility and returns that result.
 */
package de.dradefen.audiothek;

import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

import kotlin.jvm.functions.Function1;

public final class PlayerSheetSettledStateMapper implements Function1 {
    public final boolean expanded;

    public PlayerSheetSettledStateMapper(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object arg) {
        return PlayerSheetVisibilityKt$PlayerSheetVisibility$1$1$settledState$1.matchesVisibility(this.expanded, (ArdPlayerLayoutState) arg);
    }
}
