/*
 * Keeps listening history in step with a remote gateway for signed-in accounts, and every public
 * method returns early for anonymous ones. Local adds and removes are queued as interactions in
 * history storage and then flushed by syncInteractions, which passes each queued interaction to
 * the matching gateway call. fetch goes the other way: it pulls remote entries, copies newer
 * timestamps and progress into the shared audio observables, saves the progress map and returns
 * refreshed models.
 */
package de.dradefen.audiothek.data.database.history

import accounts.ActiveAccountProvider
import android.content.Context
import android.util.Log
import de.dradefen.audiothek.data.database.InteractionStorageData
import de.dradefen.audiothek.data.database.handleInteractionSync
import de.dradefen.audiothek.data.graphql.AudioModelFetcher
import de.dradefen.audiothek.data.graphql.HistoryEntryIdRequest
import de.dradefen.audiothek.data.graphql.HistoryGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.player.PlayProgressInteractor
import entries.HistoryEntry
import repository.AudioRepository
import storage.InteractionStorageFactory

class HistorySyncer(
    private val playProgressInteractor: PlayProgressInteractor,
    private val gateway: HistoryGateway,
    private val activeAccountProvider: ActiveAccountProvider,
    private val audioModelFetcher: AudioModelFetcher,
    interactionStorageFactory: InteractionStorageFactory,
    context: Context,
) {
    /**
     * Storage under this name holds pending HistoryInteraction objects, and the class token comes
     * from a throwaway InteractionStorageData instance.
     */
    private val interactionStorage = interactionStorageFactory.create(
        InteractionStorageData<HistoryInteraction>().javaClass, "cachedInteractions-history", context
    )

    suspend fun add(itemId: String, lastListenedAt: Long) {
        if (activeAccountProvider.getActiveAccount().isAnonymous) {
            return
        }
        // Progress is read when the entry is queued, so the entry keeps this value even if
        // playback continues before it syncs.
        val progress = playProgressInteractor.getProgress(itemId)
        val accountId = activeAccountProvider.getActiveAccount().id
        interactionStorage.add(AddHistoryEntryInteraction(itemId, progress, lastListenedAt, accountId))
        syncInteractions()
    }

    suspend fun remove(itemId: String) {
        if (activeAccountProvider.getActiveAccount().isAnonymous) {
            return
        }
        val accountId = activeAccountProvider.getActiveAccount().id
        interactionStorage.add(RemoveHistoryEntryInteraction(itemId, accountId))
        syncInteractions()
    }

    suspend fun syncInteractions() {
        if (activeAccountProvider.getActiveAccount().isAnonymous) {
            return
        }
        // Each branch maps one interaction subclass to a gateway call, so any new
        // HistoryInteraction subclass should get its own branch here.
        interactionStorage.handleInteractionSync { interaction ->
            when (interaction) {
                is AddHistoryEntryInteraction ->
                    gateway.upsert(
                        HistoryEntry(
                            itemId = interaction.itemId,
                            progressMillis = interaction.progressMillis,
                            lastListenedAt = interaction.lastListenedAt
                        )
                    )
                is RemoveHistoryEntryInteraction ->
                    gateway.delete(HistoryEntryIdRequest(interaction.itemId.toInt()), true)
            }
        }
    }

    suspend fun fetch(): List<AudioModel>? {
        if (activeAccountProvider.getActiveAccount().isAnonymous) {
            return null
        }
        val historyEntries = gateway.fetch()
        historyEntries.forEach {
            try {
                val audioObservable = AudioRepository.getInstance().asObservable(it.itemId) as AudioObservable
                // Only take over the remote entry if it is at least two seconds newer than the local one
                if (it.lastListenedAt - audioObservable.podcastEpisode.lastPlayedAt >= 2 * 1000) {
                    audioObservable.podcastEpisode.lastPlayedAt = it.lastListenedAt
                    playProgressInteractor.updateProgress(it.itemId, it.progressMillis.toInt(), it.lastListenedAt)
                    audioObservable.notifyChange()
                }
            } catch (e: ParseException) {
                Log.e("HistorySyncer", "could not parse invalid history entry: $it", e)
            }
        }
        // Saved once after the loop, not once per entry.
        playProgressInteractor.saveProgressMap()
        return audioModelFetcher.backgroundSyncRepository(historyEntries.map { it.itemId })
    }
}
