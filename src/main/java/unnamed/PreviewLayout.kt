/*
 * Stacks the caller's medium preview over a consent row and two full-width buttons. The check box
 * keeps no state of its own. It shows legalAccepted and reports taps through
 * onLegalAcceptedChange. The same flag also enables the send button, so the caller must store the
 * new value for either one to change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.studio.feedback.ui.R

/**
 * The legal-consent layout of a recorded or picked medium (PreviewLayout, which stood nowhere): [content], the
 * consent's check box with [legalText], the send button ([onPrimaryAction], in the branding's colour, once consented)
 * and the cancel button ([onSecondaryAction]).
 */
object PreviewLayout {
    /**
     * Spaces the children 8 dp apart and centres them horizontally; the modifier applies to the
     * column only.
     */
    @Composable
    fun content(legalText: String, legalAccepted: Boolean, onLegalAcceptedChange: (Boolean) -> Unit, onPrimaryAction: () -> Unit,
                colors: ChannelBranding, onSecondaryAction: () -> Unit, modifier: Modifier, content: @Composable () -> Unit) =
        Column(modifier, Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            content()
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Checkbox(legalAccepted, onLegalAcceptedChange)
                // The legal text sits beside the box but takes no taps; only the box itself
                // toggles consent.
                Text(legalText)
            }
            // Only the container colour comes from the branding's brandColor, and the disabled
            // colours stay the defaults, so before consent the send button looks disabled rather
            // than branded.
            Button(onPrimaryAction, Modifier.fillMaxWidth(), legalAccepted, colors = ButtonDefaults.buttonColors(Color(colors.brandColor))) {
                Text(stringResource(R.string.studio_feedback_audio_recording_send_button))
            }
            // Cancel stays enabled whether or not consent was given.
            TextButton(onSecondaryAction, Modifier.fillMaxWidth()) { Text(stringResource(R.string.studio_feedback_audio_recording_cancel_button)) }
        }
}
