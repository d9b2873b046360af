package de.dradefen.audiothek.functionality.pushnotifications.data.ardpush

/** How a subscribe or unsubscribe at the push service ended: on all channels, or failed on some of them (the SDK's message). */
sealed interface SubscriptionResult {
    object Success : SubscriptionResult

    data class PartialFailure(val message: String?) : SubscriptionResult
}
