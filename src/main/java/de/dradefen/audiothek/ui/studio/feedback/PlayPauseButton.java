package de.dradefen.audiothek.ui.studio.feedback;

import de.dradefen.apps.ui.design.system.icons.R;

import androidx.media3.ui.compose.state.PlayPauseButtonState;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.ButtonTokenDefaults;
import unnamed.DesignTokenResolver;
import unnamed.DoubleUtils;

/**
 * Content lambda for the video overlay: one icon button whose icon and label both follow
 * the button state's showPlay, so the two always agree.
 */
public final class PlayPauseButton implements Function3 {
    public final PlayPauseButtonState $playerState;

    public PlayPauseButton(PlayPauseButtonState playerState) {
        this.$playerState = playerState;
    }

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changedObj) {
        int changed = (Integer) changedObj;
        // Bits 0x11 equal 16 only when bit 0 is clear and bit 4 is set. Only then may the button
        // be skipped.
        boolean shouldRender = (changed & 0x11) != 16;
        Composer composer = (Composer) composerObj;
        if (composer.shouldExecute(shouldRender, changed & 1)) {
            PlayPauseButtonState playerState = this.$playerState;
            boolean stateChanged = composer.changedInstance(playerState);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only for a new playerState instance, which keeps its
            // identity stable for iconButton.
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new VideoPreviewClickHandler(playerState);
                composer.updateRememberedValue(onClick);
            }
            // A true showPlay selects both the play icon and the play label; a false one selects pause
            // for both.
            // The button's other parameters are left at their defaults (mask 240). The colour is the button tokens'
            // on-neutral-fixed colour.
            DoubleUtils.iconButton((Function0) onClick,
                    playerState.getShowPlay() ? R.drawable.ic_play_m_filled : R.drawable.ic_pause,
                    StringResources_androidKt.stringResource(playerState.getShowPlay() ? de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_video_play
                                    : de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_video_pause, composer, 0),
                    DesignTokenResolver.colorValue(ButtonTokenDefaults.colorOnNeutralFixed, composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
