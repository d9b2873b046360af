/*
 * Holds one subscription whose last-visited time is to be sent; the no-argument constructor
 * supplies empty defaults.
 */
package de.dradefen.audiothek.data.subscription.database

import de.dradefen.audiothek.data.subscription.SubscriptionItem

data class UpdateLastVisitedAtInteraction(
    val subscription: SubscriptionItem,
    private val accountId: String,
) : SubscriptionInteraction() {

    @Suppress("unused")
    constructor() : this(SubscriptionItem(), "")
}
