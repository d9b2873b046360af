/*
 * Interaction recording removal of one program set's subscription for an account.
 */
package de.dradefen.audiothek.data.subscription.database

data class RemoveSubscriptionEntryInteraction(
    val programSetId: String = "",
    private val accountId: String = ""
) : SubscriptionInteraction()
