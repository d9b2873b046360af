/*
 * Applies the given channel-enabled check to one subscription and returns its result; the toggle
 * handler uses it while waiting for the channel.
 */
package de.dradefen.apps.ui.page.mobile

import unnamed.PushSubscriptionRegistered

internal suspend fun checkChannelEnabled(
    isNotificationChannelEnabled: (PushSubscriptionRegistered) -> Boolean,
    pushSubscription: PushSubscriptionRegistered,
): Boolean {
    val enabled = isNotificationChannelEnabled(pushSubscription)
    return enabled
}
