/*
 * Draws the playback bar for a finished recording. Each composition reads the current progress
 * from the shared state and the clip's duration, and remembers a RecordingPreviewClick bound to
 * the player state. It then calls RecordButton in PREVIEW mode at full width, followed by a spacer
 * of the default spacing.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import unnamed.FunctionModifiers;
import unnamed.PaddingModifiers;
import unnamed.RecordedAudio;
import unnamed.RecordingSession;
import unnamed.SpacerHelpers;
import unnamed.SpacingTokens;
import androidx.compose.runtime.State;

public final class RecordingPreviewBar implements Function2 {
    public final Function0 $onSeek;
    public final androidx.media3.ui.compose.state.a $playerState;
    public final RecordedAudio $recordingState;
    public final State $progressState;
    public final RecordingSession $modifier;

    public RecordingPreviewBar(RecordedAudio recordingState, androidx.media3.ui.compose.state.a playerState,
            RecordingSession session, Function0 onSeek, MutableState progressState) {
        this.$recordingState = recordingState;
        this.$playerState = playerState;
        this.$modifier = session;
        this.$onSeek = onSeek;
        this.$progressState = progressState;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int changed = (Integer) changedObj;
        // Only the forced bit or changed caller flags let the body run; when the masked bits equal
        // 2, the composer may skip.
        boolean shouldRender = (changed & 3) != 2;
        Composer composer = (Composer) composerObj;
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            AudioBarMode mode = AudioBarMode.PREVIEW;
            // Reading the State value during composition subscribes this lambda, so a new progress
            // value recomposes the bar.
            float progress = ((Number) this.$progressState.getValue()).floatValue();
            long duration = this.$recordingState.duration;
            androidx.media3.ui.compose.state.a playerState = this.$playerState;
            boolean stateChanged = composer.changedInstance(playerState);
            Object togglePlayback = composer.rememberedValue();
            // The toggle handler is rebuilt only for a different player state instance and stays
            // the same otherwise.
            if (stateChanged || togglePlayback == Composer.Companion.getEmpty()) {
                togglePlayback = new RecordingPreviewClick(playerState);
                composer.updateRememberedValue(togglePlayback);
            }
            Function0 toggleFunction = (Function0) togglePlayback;
            boolean showPlay = playerState.a();
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
            Float progressValue = progress;
            Function0 onToggle = (Function0) toggleFunction;
            // Defaults mask 48 sets bits 4 and 5, marking the fifth and sixth arguments, the two
            // nulls, as defaulted. The recording's duration fills the second argument, where the
            // other callers pass an elapsed time.
            RecordingComponents.RecordButton(mode, duration, this.$modifier, fillWidth, null, null, this.$onSeek,
                    progressValue, onToggle, showPlay, composer, 3078, 48);
            SpacerHelpers.spacer(SpacingTokens.defaultSpacing, composer, companion, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
