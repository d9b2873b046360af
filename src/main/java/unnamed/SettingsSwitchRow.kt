package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.mobile.components.button.play.playIconResId
import de.dradefen.apps.ui.page.mobile.R

// Kotlin translation of the merged ComposeHelpers4.SettingsSwitchRow (ComposeHelpers4.java stays out), the episode
// stage's play button. The names it called that stand nowhere: ButtonLabels.icon is PlayButton's playIconResId,
// ButtonLabels.label its content description ('Pausieren' while playing, else 'Abspielen'), ButtonStates.DISABLED is
// PlayButtonStates.UNAVAILABLE, and the design system's row it draws through (SettingsRows.render: the icon, the label,
// the click, enabled) is Material's button with the icon before the label.

/** The play button of the episode's stage: its state's icon and label; it can't be pressed while the audio is unavailable. */
@Composable
fun SettingsSwitchRow(onClick: () -> Unit, buttonState: ButtonContext, modifier: Modifier = Modifier) {
    Button(onClick, modifier, buttonState != PlayButtonStates.UNAVAILABLE) {
        Icon(painterResource(playIconResId(buttonState)), null, Modifier.padding(end = 8.dp))
        Text(stringResource(if (buttonState == ButtonStatePlaying) R.string.context_menu_audio_pause else R.string.context_menu_audio_play))
    }
}
