package de.dradefen.audiothek

import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchUiEvent
import de.dradefen.apps.ui.firebase.killswitch.common.state.FirebaseKillSwitchViewModel

/** Forwards kill-switch UI events to the view model. */
internal fun killSwitchEventAction(
    stateHolder: FirebaseKillSwitchViewModel,
): (FirebaseKillSwitchUiEvent) -> Unit = { event ->
    stateHolder.onUiEvent(event)
}
