/*
 * Queues subscription changes for signed-in accounts in an interaction storage and replays them
 * against the subscription gateway. Each write method checks the account, stores an interaction
 * tagged with the account id, and then calls syncInteractions. syncInteractions hands the storage
 * to handleInteractionSync with a handler that turns each interaction type into a gateway call.
 * For anonymous accounts, every method returns before touching storage or gateway.
 */
package de.dradefen.audiothek.data.subscription.database

import android.content.Context

import de.dradefen.audiothek.data.database.InteractionStorageData
import de.dradefen.audiothek.data.database.handleInteractionSync
import de.dradefen.audiothek.data.graphql.LastVisitedRequest
import de.dradefen.audiothek.data.graphql.SubscriptionGateway
import de.dradefen.audiothek.data.subscription.SubscriptionItem

import interactions.InteractionStorage
import interactions.InteractionStorageFactory

import subscriptions.SubscriptionEntry

import account.ActiveAccountProvider

class SubscriptionSyncer(
    val gateway: SubscriptionGateway,
    val activeAccountProvider: ActiveAccountProvider,
    interactionStorageFactory: InteractionStorageFactory,
    context: Context
) {

    /**
     * Built once per syncer by the factory under the fixed key "cachedInteractions-subscriptions";
     * the data class token tells the factory which type it stores.
     */
    val interactionStorage: InteractionStorage<SubscriptionInteraction> =
        interactionStorageFactory.create<InteractionStorageData<SubscriptionInteraction>>(
            InteractionStorageData<SubscriptionInteraction>()::class.java,
            "cachedInteractions-subscriptions",
            context
        )

    /**
     * Returns null for anonymous accounts, so callers can tell "not signed in" apart from an empty
     * list fetched from the server.
     */
    suspend fun fetch(): List<SubscriptionEntry>? {
        if (activeAccountProvider.getAccount().isAnonymous) return null
        return gateway.fetchSubscriptions()
    }

    suspend fun updateSubscriptions(subscriptions: List<SubscriptionItem>) {
        if (activeAccountProvider.getAccount().isAnonymous) return
        // The interaction is stored before syncing, so it is already queued when syncInteractions
        // runs; the account id is read from the provider a second time here.
        interactionStorage.add(
            UpdateSubscriptionsInteraction(
                subscriptions = subscriptions,
                accountId = activeAccountProvider.getAccount().id
            )
        )
        syncInteractions()
    }

    suspend fun updateLastVisitedAt(subscription: SubscriptionItem) {
        if (activeAccountProvider.getAccount().isAnonymous) return
        interactionStorage.add(
            UpdateLastVisitedAtInteraction(
                subscription = subscription,
                accountId = activeAccountProvider.getAccount().id
            )
        )
        syncInteractions()
    }

    suspend fun remove(id: String) {
        if (activeAccountProvider.getAccount().isAnonymous) return
        interactionStorage.add(
            RemoveSubscriptionEntryInteraction(
                programSetId = id,
                accountId = activeAccountProvider.getAccount().id
            )
        )
        syncInteractions()
    }

    suspend fun syncInteractions() {
        if (activeAccountProvider.getAccount().isAnonymous) return
        // Each branch converts stored SubscriptionItem values to SubscriptionEntry before calling
        // the gateway.
        handleInteractionSync(interactionStorage) {
            when (it) {
                is RemoveSubscriptionEntryInteraction -> {
                    gateway.removeSubscription(it.programSetId)
                }
                is UpdateSubscriptionsInteraction -> {
                    gateway.updateSubscriptions(it.subscriptions.map { subscription ->
                        SubscriptionEntry.fromSubscriptionItem(subscription)
                    })
                }
                is UpdateLastVisitedAtInteraction -> {
                    SubscriptionEntry.fromSubscriptionItem(it.subscription).run {
                        // Uses the gateway's inner gateway with a LastVisitedRequest; id.toInt()
                        // throws NumberFormatException when the entry id is not a decimal integer.
                        gateway.gateway.execute(
                            LastVisitedRequest(
                                this.id.toInt(),
                                this.lastVisitedAt(),
                            ),
                            true
                        )
                    }
                }
            }
        }
    }
}
