/*
 * Reads and changes the current user's subscriptions through a GraphQL gateway. Each call first
 * looks up the needed account id, failing with IllegalLoginStateException if it is absent. fetch
 * maps the response nodes to SubscriptionEntry values.
 */
package de.dradefen.audiothek.data.graphql

import account.AccountProvider
import de.dradefen.audiothek.data.account.IllegalLoginStateException
import subscription.SubscriptionEntry

class SubscriptionGateway(
    private val gateway: GraphQLGateway,
    private val accountProvider: AccountProvider
) {
    suspend fun fetch(): List<SubscriptionEntry> {
        val query = SubscriptionsQuery(atUserId())
        val response = gateway.executeSuspending(query, true)
        // Any null along this chain fails the whole fetch, while an empty nodes list returns an
        // empty result.
        val subscriptions = response?.user?.subscriptionList?.items?.nodes
            ?: throw ParseException("Failed to parse subscriptions: $response")
        return subscriptions.map {
            // A node that is null or has no program set id aborts the whole fetch.
            val id = it?.programSet?.id ?: throw ParseException()
            SubscriptionEntry(
                id,
                SubscriptionEntry.fromApiValue(it.notification),
                SubscriptionEntry.fromApiValue(it.download)
            )
        }
    }

    /**
     * subscriptionId must be integer text: "42" is sent as 42, and non-numeric text throws
     * NumberFormatException before any request is made.
     */
    suspend fun remove(subscriptionId: String) {
        gateway.executeMutation(
            RemoveSubscriptionMutation(subscriptionListId(), subscriptionId.toInt()),
            true
        )
    }

    suspend fun updateSubscriptions(subscriptions: List<SubscriptionEntry>) {
        val updatedList = subscriptions.map { createProgramSetSubscriptionInput(it) }
        gateway.executeMutation(
            UpdateSubscriptionsMutation(subscriptionListId(), updatedList),
            true
        )
    }

    suspend fun subscriptionListId(): String =
        accountProvider.getAccount().subscriptionListId
            ?: throw IllegalLoginStateException("subscriptionListId not available")

    suspend fun atUserId(): String =
        accountProvider.getAccount().atUserId
            ?: throw IllegalLoginStateException("atUserId not available")
}
