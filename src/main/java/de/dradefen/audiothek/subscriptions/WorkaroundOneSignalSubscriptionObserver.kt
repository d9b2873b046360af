package de.dradefen.audiothek.subscriptions

import kotlinx.coroutines.delay

/**
 * Waits for the subscription ids to be set, then refreshes the subscription.
 */
suspend fun SubscriptionRegistration.workaroundOneSignalSubscriptionObserver() {
    // Gives the SDK time to assign the subscription ids before they are first read.
    delay(10000L)

    getSubscriptionIds().also {
        // Waits a second time at most; there is no further retry.
        if (it.first == null || it.second == null) {
            // Ids not set yet, wait once more before refreshing.
            delay(10000L)
        }
    }

    // Runs even if the ids are still null after the second wait.
    refreshSubscription()
}
