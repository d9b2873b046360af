@file:JvmName("KillSwitchDialogKt")

package unnamed

import androidx.compose.runtime.Composable
import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice

/** The kill switch's notice over the app, as MainActivity's content shows it while the kill switch blocks: [BlockedNotice]. */
@Composable
fun KillSwitchDialog(notice: FirebaseBlockedNotice, onEvent: (KillSwitchEvent) -> Unit) = BlockedNotice(notice, onEvent)
