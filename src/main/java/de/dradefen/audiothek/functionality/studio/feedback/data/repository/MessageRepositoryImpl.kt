package de.dradefen.audiothek.functionality.studio.feedback.data.repository

import de.dradefen.audiothek.functionality.studio.feedback.data.local.messages.LocalMessageDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.ChatMessage
import unnamed.PageLoaded
import unnamed.RemoteMessagesDataSource
import unnamed.TimeoutDefaults

/**
 * Implementation of [MessageRepository].
 *
 * It stores all [ChatMessage]s in a local database.
 * Additionally, while the messages are observed, it periodically fetches the current [ChatMessage]s and updates the local database.
 *
 * @param remoteDataSource to fetch all [ChatMessage]s from the server
 * @param localDataSource to store and retrieve all [ChatMessage]s on this device (also loaded via [remoteDataSource])
 */
open class MessageRepositoryImpl(
    private val localDataSource: LocalMessageDataSource,
    private val remoteDataSource: RemoteMessagesDataSource,
    private val localStore: LocalMessageDataSource,
    private val dispatcher: CoroutineDispatcher,
) {

    private suspend fun fetchAndSyncToDb(publisherId: String) {
        // first remote result that passes the filter
        val remoteResult = coroutineScope {
            // first() cancels the remote flow after the first completed result. If that flow ends
            // without one, first() throws and the returned flow fails.
            FilteringFlow(remoteDataSource.getMessages(publisherId)).first()
        }

        localStore.syncMessages(publisherId, remoteResult)
    }

    fun observeMessages(publisherId: String) = channelFlow {
        // Polling runs as a child on the dispatcher, so the local collection below starts at once.
        // Both stop when collection is cancelled.
        launch(dispatcher) {
            while (currentCoroutineContext().isActive) {
                fetchAndSyncToDb(publisherId)
                delay(TimeoutDefaults.refreshInterval)
            }
        }

        // distinctBy keeps the first message for each id. mapLatest cancels a pending mapping when
        // a newer list arrives.
        localDataSource
            .observeMessages(publisherId)
            .mapLatest { list ->
                PageLoaded(
                    list.distinctBy { it.id }
                )
            }
            .collect { send(it) }
    }
}
