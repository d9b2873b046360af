/*
 * Holds a full subscription list to be sent for an account; the no-argument constructor supplies
 * an empty list and account id.
 */
package de.dradefen.audiothek.data.subscription.database

import de.dradefen.audiothek.data.subscription.SubscriptionItem

data class UpdateSubscriptionsInteraction(
    val subscriptions: List<SubscriptionItem>,
    private val accountId: String
) : SubscriptionInteraction() {

    @Suppress("unused")
    constructor() : this(emptyList(), "")
}
