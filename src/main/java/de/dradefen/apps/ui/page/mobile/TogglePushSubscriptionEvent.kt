/*
 * Handles a push subscription toggle. When subscribing while the notification channel is disabled,
 * it asks for activation and suspends until the channel is enabled, then launches the toggle.
 * Unsubscribing skips this check.
 */
package de.dradefen.apps.ui.page.mobile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.NotificationChannelActivationDialog
import unnamed.PushSubscriptionRegistered
import unnamed.TogglePushSubscription
import unnamed.send

internal suspend fun PageViewModel.handleTogglePushSubscription(
    uiEvent: TogglePushSubscription,
    isNotificationChannelEnabled: (PushSubscriptionRegistered) -> Boolean,
    pushTopicId: String,
) {
    if (uiEvent.subscribed) {
        val enabled = isNotificationChannelEnabled(pushSubscription.first())
        if (enabled.not()) {
            effectHandler.send(NotificationChannelActivationDialog(
                pushTopicId
            ))
            // Suspend until the notification channel is enabled.
            pushSubscription.first {
                // Each new subscription value is tested with the same predicate, and first resumes
                // at the first one that passes.
                checkChannelEnabled(
                    isNotificationChannelEnabled = isNotificationChannelEnabled,
                    pushSubscription = it,
                )
            }
        }
    }
    // The toggle runs in its own viewModelScope coroutine, so this function returns without
    // waiting for it.
    viewModelScope.launch {
        togglePushSubscription(uiEvent)
    }
}
