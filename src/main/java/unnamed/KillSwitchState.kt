package unnamed

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice

/** What the kill switch shows over the app: nothing, or the notice of a blocked login or logout. */
sealed interface KillSwitchState

object KillSwitchInactive : KillSwitchState

class KillSwitchBlocked(@JvmField val notice: FirebaseBlockedNotice) : KillSwitchState

/** The kill switch notice's buttons. */
sealed interface KillSwitchEvent

object DismissClick : KillSwitchEvent

object UpdateNowClick : KillSwitchEvent
