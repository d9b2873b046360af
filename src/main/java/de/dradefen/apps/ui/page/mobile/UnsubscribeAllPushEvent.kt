/*
 * Unsubscribes from every channel in an unsubscribe-all event, then shows the result with the
 * all-subscriptions-inactive message and bell icon.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import unnamed.TextById
import unnamed.UnsubscribeAllPushEvent

internal suspend fun PageViewModel.handleUnsubscribeAllPush(uiEvent: PageUiEvent) {
    // Other event types do nothing.
    when (uiEvent) {
        is UnsubscribeAllPushEvent -> {
            // Requires the holder's repository to be a PushNotificationRepositoryImpl; otherwise
            // the cast throws.
            val result = (pushNotificationsHolder.repository as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(uiEvent.channels)
            showResult(
                result,
                TextById(
                    de.dradefen.apps.ui.compound.common.R.string.info_msg_push_all_subscriptions_inactive,
                    de.dradefen.apps.ui.design.system.icons.R.drawable.ic_bell,
                    null,
                )
            )
        }
    }
}
