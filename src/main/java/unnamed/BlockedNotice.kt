@file:JvmName("BlockedNoticeKt")

package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice

/**
 * The kill switch's notice over the app (the kill switch dialog's restart, SwitchLambda2 kind 9, draws it again): why
 * the account cannot be used with this version, with the update offer ([UpdateNowClick]) and a close button
 * ([DismissClick]); closing it any other way dismisses it too. The texts are placeholders: the tree names none.
 */
@Composable
fun BlockedNotice(notice: FirebaseBlockedNotice, onEvent: (KillSwitchEvent) -> Unit) {
    AlertDialog(
        onDismissRequest = { onEvent(DismissClick) },
        confirmButton = { TextButton({ onEvent(UpdateNowClick) }) { Text("Jetzt aktualisieren") } },
        dismissButton = { TextButton({ onEvent(DismissClick) }) { Text("Schließen") } },
        title = { Text(if (notice == FirebaseBlockedNotice.LOGIN_BLOCKED) "Anmeldung nicht möglich" else "Abgemeldet") },
        text = {
            Text(if (notice == FirebaseBlockedNotice.LOGIN_BLOCKED) "Mit dieser App-Version ist keine Anmeldung möglich. Bitte aktualisiere die App."
            else "Mit dieser App-Version ist dein Konto nicht nutzbar. Bitte aktualisiere die App.")
        },
    )
}
