package de.dradefen.audiothek

import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel
import unnamed.KillSwitchEvent as FirebaseKillSwitchUiEvent

/** Forwards kill-switch UI events to the view model. */
internal fun killSwitchEventAction(
    stateHolder: FirebaseKillSwitchViewModel,
): (FirebaseKillSwitchUiEvent) -> Unit = { event ->
    stateHolder.handleEvent(event)
}
