/*
 * Captures the arguments of one RecordingInfo call and repeats that call when the composer invokes
 * it. The captured values are passed back in RecordingInfo's own order, which differs from the
 * constructor's order.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import unnamed.ChangedFlags;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import unnamed.RecordingSession;

public final class RecordingBarWrapper implements Function2 {
    public final Modifier $contentModifier;
    public final long $elapsedTime;
    public final AudioBarMode $mode;
    /**
     * This field holds the RecordingSession, passed as RecordingInfo's second argument, not a
     * modifier.
     */
    public final RecordingSession $modifier;
    public final Function0 $onPauseClick;
    public final Function0 $onStartClick;
    public final Function0 $onStopClick;
    public final String $subline;
    public final String $title;
    public final short $$default;

    public RecordingBarWrapper(long elapsedTime, RecordingSession session, String title, String subline,
            AudioBarMode mode, Function0 onStartClick, Modifier contentModifier, Function0 onStopClick,
            Function0 onPauseClick, int changed, int defaultFlags) {
        this.$elapsedTime = elapsedTime;
        this.$modifier = session;
        this.$title = title;
        this.$subline = subline;
        this.$mode = mode;
        this.$onStartClick = onStartClick;
        this.$contentModifier = contentModifier;
        this.$onStopClick = onStopClick;
        this.$onPauseClick = onPauseClick;
        // The default flags are narrowed to a short, and the RecordingInfo call reuses them
        // unchanged.
        this.$$default = (short) defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        // The flags are the constant 1597441, which is odd, so bit 0 is set and RecordingInfo runs
        // as a forced recomposition.
        int updatedChanged = ChangedFlags.updateChangedFlags(1597441);
        RecordingComponents.RecordingInfo(this.$elapsedTime, this.$modifier, this.$title, this.$subline, this.$mode,
                this.$onStartClick, this.$contentModifier, this.$onStopClick, this.$onPauseClick, $composer,
                updatedChanged, this.$$default);
        return Unit.INSTANCE;
    }
}
