package de.dradefen.audiothek.ui.show.settings.dialog

import unnamed.PushSubscribedState

// Condition awaited until the push subscription state reports a subscription.
internal class SettingsConfirmation {
    /**
     * Used as the first { } predicate, so waiting ends at the first subscribed state.
     */
    operator fun invoke(state: PushSubscribedState): Boolean = state.isSubscribed
}
