package unnamed

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice
import kotlinx.coroutines.flow.MutableStateFlow

/** The kill-switch notice to show, if any (set when login is refused or the user is logged out). */
class KillSwitchNoticeState {
    val state = MutableStateFlow<FirebaseBlockedNotice?>(null)
}

typealias NoticeState = KillSwitchNoticeState
