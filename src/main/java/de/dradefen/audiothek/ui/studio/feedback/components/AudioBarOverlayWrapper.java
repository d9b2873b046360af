/*
 * Holds the arguments of one RecordingIndicator call. When the composer invokes it, it calls
 * RecordingIndicator again with the same mode, elapsed time, modifier, click handler and default
 * flags. The changed flags are kept in a short and the default flags in a byte.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class AudioBarOverlayWrapper implements Function2 {
    public final short $$changed;
    public final byte $$default;
    public final long $elapsedTime;
    public final AudioBarMode $mode;
    public final Modifier $modifier;
    public final Function0 $onClick;

    public AudioBarOverlayWrapper(AudioBarMode mode, long elapsedTime, Modifier modifier, Function0 onClick,
            int changed, int defaultFlags) {
        this.$mode = mode;
        this.$elapsedTime = elapsedTime;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$$changed = (short) changed;
        this.$$default = (byte) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Setting bit 0 before updateChangedFlags makes the repeated call count as forced, so it
        // recomposes instead of skipping.
        int updatedChanged = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        RecordingComponents.RecordingIndicator(this.$mode, this.$elapsedTime, this.$modifier, this.$onClick, $composer,
                updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
