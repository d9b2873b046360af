@file:JvmName("UpdateDialogKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.ui.app.update.common.R

/**
 * The modal that asks the user to update the app (in place of `UpdateDialogKt.java`, whose design helpers stand
 * nowhere): without [onDismiss] the update is required and only the update button shows; with it the update is
 * optional and a second button calls [onDismiss]. [clientType] picks the app name in the description.
 */
@Composable
fun UpdateDialog(clientType: ClientType, onButtonClick: () -> Unit, modifier: Modifier = Modifier, onDismiss: (() -> Unit)? = null) {
    val appName = if (clientType.isMediathekApp()) "VideoHub" else "AudioHub"
    val optional = onDismiss != null
    Box(modifier.background(MaterialTheme.colorScheme.background), contentAlignment = Alignment.Center) {
        Column(Modifier.padding(32.dp), Arrangement.spacedBy(24.dp), Alignment.CenterHorizontally) {
            val title = if (optional) R.string.optional_update_title else R.string.required_update_title
            val description = if (optional) R.string.optional_update_description else R.string.required_update_description
            Text(stringResource(title), Modifier.fillMaxWidth(), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(stringResource(description, appName), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
            // The update button always uses the required update's text, also in the optional dialog.
            Button(onButtonClick, Modifier.fillMaxWidth()) { Text(stringResource(R.string.required_update_button_text)) }
            if (onDismiss != null) {
                TextButton(onDismiss, Modifier.fillMaxWidth()) { Text(stringResource(R.string.optional_update_button_text)) }
            }
        }
    }
}
