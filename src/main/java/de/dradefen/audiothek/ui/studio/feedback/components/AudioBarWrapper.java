/*
 * Captures the arguments of one RecordButton call and repeats that call with them when the
 * composer invokes it, adding the forced-recomposition bit to the stored changed flags. The
 * arguments are passed back in the same order the constructor receives them.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import unnamed.RecordingSession;

public final class AudioBarWrapper implements Function2 {
    public final Modifier $contentModifier;
    public final short $defaultFlags;
    /**
     * The progress is boxed, so the stored value may be null and is passed on as it is.
     */
    public final Float $elapsedProgressProvider;
    public final long $elapsedTime;
    public final boolean $isEnabled;
    public final AudioBarMode $mode;
    /**
     * Despite its name, this field holds the RecordingSession, which is passed as RecordButton's
     * third argument.
     */
    public final RecordingSession $modifier;
    public final Function0 $onClick;
    public final Function0 $onPauseClick;
    public final Function0 $onSeek;
    public final Function0 $onStopClick;
    /**
     * The changed flags are kept as a full int, while the constructor narrows the default flags to
     * a short.
     */
    public final int $$changed;

    public AudioBarWrapper(AudioBarMode mode, long elapsedTime, RecordingSession session, Modifier contentModifier,
            Function0 onClick, Function0 onStopClick, Function0 onPauseClick, Float elapsedProgress, Function0 onSeek,
            boolean isEnabled, int changed, int defaultFlags) {
        this.$mode = mode;
        this.$elapsedTime = elapsedTime;
        this.$modifier = session;
        this.$contentModifier = contentModifier;
        this.$onClick = onClick;
        this.$onStopClick = onStopClick;
        this.$onPauseClick = onPauseClick;
        this.$elapsedProgressProvider = elapsedProgress;
        this.$onSeek = onSeek;
        this.$isEnabled = isEnabled;
        this.$$changed = changed;
        this.$defaultFlags = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // Bit 0 marks the call as forced, so RecordButton runs its body instead of skipping with
        // the stored flags.
        int updatedChanged = ChangedFlags.updateChangedFlags(this.$$changed | 1);
        RecordingComponents.RecordButton(this.$mode, this.$elapsedTime, this.$modifier, this.$contentModifier,
                this.$onClick, this.$onStopClick, this.$onPauseClick, this.$elapsedProgressProvider, this.$onSeek,
                this.$isEnabled, $composer, updatedChanged, this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
