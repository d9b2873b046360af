/*
 * Keeps the three arguments of one SeekIntervalOptions call and, when invoked with a composer,
 * makes that call again with them, so that a recompose scope can rerun just that call.
 */
package de.dradefen.apps.ui.settings.mobile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Recomposes SeekIntervalOptions with the arguments of its last run (R8 had merged it into LambdaDispatcher as selector 29). */
public final class SeekIntervalOptionsRestart implements Function2 {
    public final SeekInterval interval;
    public final Function1 action;
    public final Modifier modifier;

    public SeekIntervalOptionsRestart(SeekInterval interval, Function1 action, Modifier modifier) {
        this.interval = interval;
        this.action = action;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        final Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The flags passed on are updateChangedFlags(1), with bit 0 (the force bit) set, so the
        // rerun executes instead of skipping. The changed value handed in is unboxed and otherwise
        // ignored.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        SeekIntervalComposables.SeekIntervalOptions(this.interval, this.action, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
