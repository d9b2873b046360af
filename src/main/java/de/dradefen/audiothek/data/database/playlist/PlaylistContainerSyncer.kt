/*
 * Queues playlist changes as interactions in the storage under "cachedInteractions-playlists",
 * then replays the queue against the gateway through syncInteractions. Each mutating method stamps
 * its interaction with the active account id, adds it and then triggers a sync. Anonymous accounts
 * are turned away before anything is queued or fetched, except in updateSortIndices. After a
 * queued create succeeds, the provider swaps in the returned playlist and later queued
 * interactions are re-pointed to its id.
 */
package de.dradefen.audiothek.data.database.playlist

import android.content.Context

import de.dradefen.audiothek.data.database.InteractionStorageData
import de.dradefen.audiothek.data.database.handleInteractionSync
import de.dradefen.audiothek.data.graphql.AudioModelFetcher
import de.dradefen.audiothek.data.model.playlist.PlaylistModel

import ec.InteractionStorage
import ec.InteractionStorageFactory

import mc.PlaylistContainerProvider

import pb.Provider

import zb.AccountProvider

/**
 * Handles cached [PlaylistInteraction]s for playlists.
 */
class PlaylistContainerSyncer(
    private val gateway: PlaylistContainerGateway,
    private val audioModelFetcher: AudioModelFetcher,
    private val activeAccountProvider: AccountProvider,
    private val callback: Provider<PlaylistContainerProvider>,
    interactionStorageFactory: InteractionStorageFactory,
    context: Context
) {

    /**
     * One storage instance holds every pending playlist interaction and is shared by all methods
     * here.
     */
    private val interactionStorage: InteractionStorage<PlaylistInteraction> = interactionStorageFactory.create<InteractionStorageData<PlaylistInteraction>>(
        InteractionStorageData::class.java,
        key = "cachedInteractions-playlists",
        context = context
    )

    suspend fun create(key: String, title: String, contentIds: List<String>) {
        if (activeAccountProvider.activeAccount().isAnonymous) return

        CreatePlaylistInteraction(key = key, title = title, contentIds = contentIds, accountId = activeAccountProvider.activeAccount().id)
            .also { interactionStorage.add(it) }
        // Syncing right after queueing also retries any interactions still pending from earlier
        // calls.
        syncInteractions()
    }

    suspend fun fetch(): List<PlaylistModel>? {
        if (activeAccountProvider.activeAccount().isAnonymous) return null

        // The fetched list is handed to the audio model fetcher before it is returned, so callers
        // get the same list the repository was synced with.
        return gateway.fetch()
            .also { audioModelFetcher.syncRepositoryPlaylistItems(it) }
    }

    suspend fun remove(key: String) {
        if (activeAccountProvider.activeAccount().isAnonymous) return

        RemovePlaylistInteraction(key = key, accountId = activeAccountProvider.activeAccount().id)
            .let { interactionStorage.add(it) }
        syncInteractions()
    }

    suspend fun syncInteractions() {
        if (activeAccountProvider.activeAccount().isAnonymous) return

        // Each pending interaction is dispatched by its type to the matching gateway call.
        interactionStorage.handleInteractionSync {
            when (it) {
                is CreatePlaylistInteraction -> gateway.create(it).let { createdPlaylist ->
                    val updatedPlaylist = callback.get().replacePlaylist(it.key, createdPlaylist)
                    // Example: a create keyed "local-1" followed by an update keyed "local-1"; if
                    // the stored playlist comes back with id "abc", the update's key becomes
                    // "abc", so gateway.update addresses the stored playlist.
                    interactionStorage.update { interaction ->
                        // point follow-up interactions for this playlist to the ID of the stored playlist
                        if (interaction != it && interaction.key == it.key) {
                            interaction.key = updatedPlaylist.id
                        }
                    }
                }
                is UpdatePlaylistInteraction -> gateway.update(it)
                is RemovePlaylistInteraction -> gateway.removePlaylist(it.key)
                is UpdatePlaylistSortIndexInteraction -> gateway.updatePlaylistSortIndex(it.key, it.sortIndex)
            }
        }
    }

    suspend fun update(key: String, title: String, contentIds: List<String>) {
        if (activeAccountProvider.activeAccount().isAnonymous) return

        UpdatePlaylistInteraction(key = key, title = title, contentIds = contentIds, accountId = activeAccountProvider.activeAccount().id)
            .also { interactionStorage.add(it) }
        syncInteractions()
    }

    suspend fun updateSortIndices(updatedPlaylistIds: List<Pair<String, Int>>) {
        for (playlistId in updatedPlaylistIds) {
            val key = playlistId.first
            val sortIndex = playlistId.second
            // One interaction is queued per pair, and sync runs once after all are added; an empty
            // list only syncs what was already pending.
            UpdatePlaylistSortIndexInteraction(key = key, sortIndex = sortIndex, accountId = activeAccountProvider.activeAccount().id)
                .also { interactionStorage.add(it) }
        }
        syncInteractions()
    }
}
