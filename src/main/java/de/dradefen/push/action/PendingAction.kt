package de.dradefen.push.action

import java.util.UUID
import unnamed.SubscriptionChannel

/** An action the push service queues until its init is done; its result comes back under [label]. */
sealed class PendingAction<T : ActionResult> {
    val label: String = UUID.randomUUID().toString()

    data class Subscribe(val channels: List<String>) : PendingAction<ActionResult.Subscribed>()
    data class Unsubscribe(val channels: List<String>) : PendingAction<ActionResult.Unsubscribed>()
    class GetSubscribedChannels : PendingAction<ActionResult.SubscribedChannels>()
}

/** The result of a [PendingAction], under its label. */
sealed class ActionResult(val label: String) {
    class Subscribed(label: String) : ActionResult(label)
    class Unsubscribed(label: String) : ActionResult(label)
    class SubscribedChannels(label: String, val channels: List<SubscriptionChannel>) : ActionResult(label)
}

/** A [PendingAction] that failed with [cause]. */
class ActionFailure(label: String, val cause: Throwable) : ActionResult(label)
