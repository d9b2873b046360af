package unnamed;

import de.dradefen.audiothek.studio.feedback.ui.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackPartsKt;
import kotlin.Unit;

public abstract class StudioFeedbackGreeting {
    public static final void showGreeting(String radioName, Modifier modifier, Composer composer, int i) {
        radioName.getClass();
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(1774389127);
        // Bits 2 and 4 record whether radioName changed, and bits 16 and 32 whether modifier changed.
        int i2 = (composerImpl.changed(radioName) ? 4 : 2) | i | (composerImpl.changed(modifier) ? 32 : 16);
        // Skipped only when bit 0 is clear and both radioName and modifier are reported unchanged.
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Shifting by 3 moves the modifier bits (16 and 32 to 128 and 256) into mask 896, the
            // third argument's slot.
            // The empty state with its picture (UiComponentBase.renderTextButton, out with its merged class) is
            // EmptyStateContent: picture, headline, modifier, and the greeting's text under them.
            EmptyStateContent.EmptyStateContent(de.dradefen.apps.ui.design.system.icons.R.drawable.im_sounds_chat, StringResources_androidKt.stringResource(R.string.studio_feedback_chat_screen_greetings, new Object[]{radioName}, composerImpl, 0), modifier, StudioFeedbackPartsKt.greetingText(StringResources_androidKt.stringResource(R.string.studio_feedback_chat_screen_greetings_text, composerImpl, 0)), composerImpl, (i2 << 3) & 896);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            // Recomposition reruns with the same arguments.
            scopeUpdater.updateScope((c, x) -> {
                showGreeting(radioName, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
