/*
 * Keeps the listening history as a playlist. Local history comes from the database handler, while
 * remote history is fetched by the syncer and merged with live streams, which are kept only
 * locally, sorted newest first. Adding and removing items updates each item's last-played state
 * and notifies observers; only user-initiated changes are sent to the syncer. Database work runs
 * on the io dispatcher, and getDataHolder exposes the playlist state.
 */
package de.dradefen.audiothek.data.database.history

import de.dradefen.audiothek.data.base.ListInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.AudioType
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.player.PlayProgressInteractor
import de.dradefen.audiothek.data.subscription.database.SubscriptionInteractor
import de.dradefen.audiothek.data.utils.toAudioItem
import unnamed.AppDispatchers
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import state.PlaylistState

class HistoryInteractor constructor(
    private val dbHandler: HistoryDBHandler,
    private val syncer: HistorySyncer,
    private val playProgressInteractor: PlayProgressInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    scope: CoroutineScope,
    dispatchers: AppDispatchers
) : ListInteractor<PlaylistModel, AudioModel>(scope, dispatchers) {

    private val playlistWrapper = PlaylistState(PlaylistModel())

    override suspend fun loadLocalData(): PlaylistModel? {
        return withContext(dispatchers.io()) {
            PlaylistModel().also { playList ->
                playList.items.apply {
                    addAll(
                        dbHandler.queryHistory()
                    )
                }
            }
        }
    }

    override suspend fun loadRemoteData(): PlaylistModel? {
        return syncer.fetch()?.let { remoteHistory ->
            // live streams are only kept locally, merge them with the synced history
            val liveItems = withContext(dispatchers.io()) {
                // queryLive begins a Realm transaction if none is open, then returns permanent
                // live streams that have a lastPlayedAt value.
                dbHandler.read { queryLive() }
            }
            // Live and remote items are concatenated and then re-sorted, so the merged list is
            // ordered by lastPlayedAt, not grouped by source. For example, a live item played at
            // 20 comes before a remote item played at 10.
            val mergedList = liveItems.plus(
                remoteHistory
            ).sortedWith(
                LastPlayedComparator()
            )
            PlaylistModel().apply { items.addAll(mergedList) }
        }
    }

    override suspend fun pushCachedInteractions(): PlaylistModel? {
        // Only pending interactions are pushed here, and null is returned in place of a playlist.
        syncer.syncInteractions()
        return null
    }

    override suspend fun cleanDB(obsoleteItems: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.deleteItems(obsoleteItems)
        }
    }

    override suspend fun onAdd(audioItems: List<AudioModel>, isUserInitiated: Boolean) {
        // Every added item is removed from the subscription's new-audio set and triggers a change
        // notification. Its last-played time is refreshed only when the user started the add.
        audioItems.forEach { audioItem ->
            if (isUserInitiated) audioItem.updateLastPlayed()
            subscriptionInteractor.removeNewAudio(audioItem)
            audioItem.toAudioItem().notifyChange()
        }
        // Adds the user did not start stop here, so they are neither synced nor trigger pruning.
        // Live streams are filtered out of the sync because they exist only locally.
        if (!isUserInitiated) return
        // sync the list
        audioItems
            .filter { !it.isLiveStream }
            .forEach { audioItem ->
                syncer.add(audioItem.id, audioItem.lastPlayedAt)
            }

        // delete old items
        coroutineScope {
            // coroutineScope waits for this launched deletion, so onAdd returns only after old
            // items have been removed.
            launch(dispatchers.io()) {
                dbHandler.deleteOldItems()
            }
        }
    }

    override suspend fun onRemove(
        audioItems: List<AudioModel>,
        isUserInitiated: Boolean
    ) {
        audioItems.forEach { audioItem ->
            audioItem.resetLastPlayed()
            // Playback progress is written as 0 right away, so a removed item starts from the
            // beginning the next time it is played.
            playProgressInteractor.updateProgressToDBNow(audioItem.id, 0)
            audioItem.toAudioItem().notifyChange()
        }
        if (!isUserInitiated) return

        audioItems.forEach { audioItem ->
            syncer.remove(audioItem.id)
        }
    }

    override suspend fun saveToDB(items: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.saveItems(items)
        }
    }

    override suspend fun set(list: List<AudioModel>, isManualAction: Boolean) {
        super<ListInteractor>.set(list, isManualAction)
        // Old items are pruned after the base class replaces the list. This call runs in the
        // caller's context, not on the io dispatcher.
        dbHandler.deleteOldItems()
    }

    fun updateHistory(item: AudioModel) {
        // Event streams never enter the history.
        if (item.isEventStream) return
        // The add is launched on the interactor's scope, so updateHistory returns without
        // suspending.
        scope.launch {
            add(
                listOf(item),
                0
            )
        }
    }

    private fun Realm.queryLive(): RealmResults<AudioModel> {
        if (!isInTransaction) beginTransaction()
        return where(AudioModel::class.java)
            .equalTo("typeName", AudioType.PermanentLiveStream.name)
            .isNotNull("lastPlayedAt")
            .sort("lastPlayedAt", Sort.DESCENDING)
            .findAll()
    }

    private class LastPlayedComparator : Comparator<AudioModel> {
        override fun compare(
            item1: AudioModel,
            item2: AudioModel
        ): Int {
            // The arguments are swapped to give a descending order. compareValues treats null as
            // smallest, so items without lastPlayedAt sort last.
            return compareValues(item2.lastPlayedAt, item1.lastPlayedAt)
        }
    }

    override fun getDataHolder() = playlistWrapper
}
