package de.dradefen.audiothek.ui.studio.feedback;

import de.dradefen.apps.ui.design.system.icons.R;

import unnamed.ButtonTokenDefaults;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import unnamed.DesignTokens3;
import unnamed.DoubleUtils;
import unnamed.FunctionModifiers;

/**
 * Content lambda for the video overlay: one icon button whose icon and label both follow
 * playerState.a(), so the two always agree.
 */
public final class PlayPauseButton implements Function3 {
    public final androidx.media3.ui.compose.state.a $playerState;

    public PlayPauseButton(androidx.media3.ui.compose.state.a playerState) {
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
            androidx.media3.ui.compose.state.a playerState = this.$playerState;
            boolean stateChanged = composer.changedInstance(playerState);
            Object onClick = composer.rememberedValue();
            // The click handler is rebuilt only for a new playerState instance, which keeps its
            // identity stable for iconButton.
            if (stateChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = new VideoPreviewClickHandler(playerState);
                composer.updateRememberedValue(onClick);
            }
            // A true a() selects both the play icon and the play label; a false one selects pause
            // for both.
            DoubleUtils.iconButton((Function0) (FunctionModifiers) onClick,
                    playerState.a() ? R.drawable.ic_play_m_filled : R.drawable.ic_pause,
                    StringResources_androidKt.stringResource(playerState.a() ? de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_video_play
                                    : de.dradefen.audiothek.studio.feedback.ui.R.string.studio_feedback_video_pause, composer, 0),
                    DesignTokens3.resolveColor(ButtonTokenDefaults.colorOnNeutralFixed, composer), null, 0L, false,
                    false, composer, 0, 240);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
