package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import unnamed.ChannelNotEnabled
import unnamed.send

/**
 * Asks for the push notification channel to be enabled if it is not, waits until it is
 * and then applies [isVisible] to the push settings visibility.
 */
internal suspend fun PageViewModel.setPublisherPushSettingsVisible(isVisible: Boolean) {
    val enabled = pushSubscription.first().enabled
    if (enabled.not()) {
        effectHandler.send(ChannelNotEnabled)
        // Suspend until the notification channel is enabled.
        pushSubscription.first { it.enabled }
    }
    // Reached only once the channel is enabled; if it never becomes enabled, this call stays
    // suspended and visibility is unchanged.
    showPushSettings.update { isVisible }
}
