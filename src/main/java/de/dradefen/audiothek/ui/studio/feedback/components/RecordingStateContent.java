/*
 * Picks the bar content for the current recording state by its concrete type. An idle state shows
 * RecordingInfo in IDLE mode with the start texts and zero elapsed time. An active state shows
 * RecordingInfo in RECORDING mode with its elapsed time and the progress texts. Recorded audio is
 * handed to RecordingPreviewContent along with the playback and discard handlers, while a null
 * state or any other type emits an empty group. Each branch runs in its own replace group, so
 * changing the state's type replaces the previous content instead of reusing its slots.
 */
package de.dradefen.audiothek.ui.studio.feedback.components;

import de.dradefen.audiothek.studio.feedback.ui.R;

import unnamed.BarStyle;
import unnamed.BarStyles;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.PaddingModifiers;
import unnamed.RecordedAudio;
import unnamed.RecordingActive;
import unnamed.RecordingIdle;
import unnamed.RecordingSession;
import unnamed.RecordingState;
import androidx.compose.runtime.Composer;

public final class RecordingStateContent implements Function3 {
    public final Function0 $onCancelClick;
    public final Function0 $onDiscard;
    public final boolean $isPlaying;
    public final RecordingState $recordingState;
    public final Function0 $onPauseClick;
    public final Function1 $onStop;
    public final RecordingSession $modifier;
    public final Function0 $onRecord;
    public final Function0 $onStartClick;

    public RecordingStateContent(RecordingState recordingState, RecordingSession session, Function0 onStartClick,
            Function0 onCancelClick, Function0 onPauseClick, boolean isPlaying, Function1 onStop, Function0 onRecord,
            Function0 onDiscard) {
        this.$recordingState = recordingState;
        this.$modifier = session;
        this.$onStartClick = onStartClick;
        this.$onCancelClick = onCancelClick;
        this.$onPauseClick = onPauseClick;
        this.$isPlaying = isPlaying;
        this.$onStop = onStop;
        this.$onRecord = onRecord;
        this.$onDiscard = onDiscard;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int changed = (Integer) changedObj;
        // Bit 4 is the caller's unchanged mark and bit 0 the forced mark; only a masked value of
        // 16 allows skipping.
        boolean shouldRender = (changed & 0x11) != 16;
        Composer composer = (Composer) composerObj;
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            RecordingState recordingState = this.$recordingState;
            // A null state draws nothing, using the same empty group key as an unknown type.
            if (recordingState != null) {
                boolean isIdle = recordingState instanceof RecordingIdle;
                Modifier.Companion companion = Modifier.Companion;
                RecordingSession session = this.$modifier;
                Function0 onStartClick = this.$onStartClick;
                if (isIdle) {
                    composer.startReplaceGroup(674254782);
                    BarStyle barStyle = BarStyles.defaultStyle;
                    // The elapsed time is zero here. Defaults mask 128 sets bit 7, marking the
                    // eighth argument, passed null, as defaulted, while the cancel handler fills
                    // the ninth argument.
                    RecordingComponents.RecordingInfo(0L, session,
                            StringResources_androidKt.stringResource(R.string.studio_feedback_recordStart_headline, composer, 0),
                            StringResources_androidKt.stringResource(R.string.studio_feedback_recordStart_text, composer, 0),
                            AudioBarMode.IDLE, onStartClick, PaddingModifiers.fillMaxWidth(companion, 1.0F), null,
                            this.$onCancelClick, composer, 1597440, 128);
                    composer.endReplaceGroup();
                } else if (recordingState instanceof RecordingActive) {
                    composer.startReplaceGroup(674861483);
                    // The elapsed time comes from the active state, so each new state value shows
                    // the running time. Mask 256 sets bit 8, marking the ninth argument, passed
                    // null here, as defaulted, and the pause handler takes the eighth argument.
                    RecordingComponents.RecordingInfo(((RecordingActive) recordingState).elapsedTime, session,
                            StringResources_androidKt.stringResource(R.string.studio_feedback_recordProgress_headline, composer, 0),
                            StringResources_androidKt.stringResource(R.string.studio_feedback_recordProgress_text, composer, 0),
                            AudioBarMode.RECORDING, onStartClick, PaddingModifiers.fillMaxWidth(companion, 1.0F),
                            this.$onPauseClick, null, composer, 1597440, 256);
                    composer.endReplaceGroup();
                } else if (recordingState instanceof RecordedAudio) {
                    composer.startReplaceGroup(675482041);
                    RecordedAudio recordedAudio = (RecordedAudio) recordingState;
                    Modifier fillWidth = PaddingModifiers.fillMaxWidth(companion, 1.0F);
                    // Only this branch uses isPlaying, onStop, onRecord and onDiscard; the start
                    // handler is passed along as well.
                    RecordingComponents.RecordingPreviewContent(recordedAudio, this.$isPlaying, session, this.$onStop,
                            this.$onRecord, onStartClick, fillWidth, this.$onDiscard, composer, 1572864);
                    composer.endReplaceGroup();
                } else {
                    // Any type other than the three above falls through to an empty group with a
                    // fixed key.
                    composer.startReplaceGroup(675972802);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(675972802);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
