/*
 * Queues bookmark additions and removals for the active account in persistent interaction storage,
 * then replays them against the bookmarks gateway, and reads the server's bookmark list back as a
 * playlist. add and remove each store one interaction per item and then call syncInteractions,
 * which passes the queued entries to the gateway through handleInteractionSync. fetch works on its
 * own: it asks the gateway for bookmarks, resolves their ids to audio models and copies each
 * bookmark time across. Every public method returns null at once for an anonymous account.
 */
package de.dradefen.audiothek.data.database.bookmarks

import android.content.Context
import de.dradefen.audiothek.data.account.AccountModel
import de.dradefen.audiothek.data.database.InteractionStorageData
import de.dradefen.audiothek.data.database.handleInteractionSync
import de.dradefen.audiothek.data.graphql.AudioModelFetcher
import de.dradefen.audiothek.data.graphql.BookmarksGateway
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import storage.InteractionStorage
import storage.InteractionStorageFactory
import account.ActiveAccountProvider

class BookmarkSyncer(
    val gateway: BookmarksGateway,
    val activeAccountProvider: ActiveAccountProvider,
    val audioModelFetcher: AudioModelFetcher,
    interactionStorageFactory: InteractionStorageFactory,
    context: Context
) {

    /**
     * Created once at construction, and shared by add, remove and syncInteractions: the first two
     * write to it, and the last hands its entries to handleInteractionSync.
     */
    val interactionStorage: InteractionStorage<BookmarkInteraction> =
        interactionStorageFactory.create(
            InteractionStorageData<BookmarkInteraction>()::class.java,
            "cachedInteractions-bookmarks",
            context
        )

    suspend fun add(items: List<AudioModel>): PlaylistModel? {
        if (activeAccountProvider.getActiveAccount().isAnonymous) return null
        // The account id is read again for each item, so every interaction records the account
        // that was active when it was queued.
        val interactions = items.map { AddBookmarkInteraction(it.id, it.bookmarkTime, activeAccountProvider.getActiveAccount().id) }
        interactions.forEach { interactionStorage.add(it) }
        return syncInteractions()
    }

    suspend fun remove(items: List<AudioModel>): PlaylistModel? {
        if (activeAccountProvider.getActiveAccount().isAnonymous) return null
        val interactions = items.map { RemoveBookmarkInteraction(it.id, activeAccountProvider.getActiveAccount().id) }
        interactions.forEach { interactionStorage.add(it) }
        return syncInteractions()
    }

    suspend fun syncInteractions(): PlaylistModel? {
        if (activeAccountProvider.getActiveAccount().isAnonymous) return null
        interactionStorage.handleInteractionSync { interaction ->
            when (interaction) {
                is AddBookmarkInteraction -> {
                    gateway.add(interaction.itemId, interaction.bookmarkTime)
                }
                is RemoveBookmarkInteraction -> {
                    gateway.remove(interaction.itemId)
                }
            }
        }
        // This is always null, even after a sync, so add and remove also return null; only fetch
        // yields a playlist.
        return null
    }

    suspend fun fetch(): PlaylistModel? {
        if (activeAccountProvider.getActiveAccount().isAnonymous) return null
        val response = gateway.fetch()
        val playlistModels = audioModelFetcher.syncRepository(response.map { it.id })

        // Copy the stored bookmark time onto each fetched item
        playlistModels.forEach { item ->
            val bookmark = response.firstOrNull { it.id == item.id }
            if (bookmark != null) {
                item.bookmarkTime = bookmark.bookmarkTime
            }
        }

        return PlaylistModel().apply {
            items.addAll(playlistModels)
        }
    }
}
