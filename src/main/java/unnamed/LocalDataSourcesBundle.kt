package unnamed

import de.dradefen.apps.functionality.firestore.entities.sounds.GroupingsSyncSource
import de.dradefen.apps.functionality.firestore.entities.sounds.LoopstreamSyncSource
import de.dradefen.apps.functionality.firestore.entities.sounds.PlayHistorySyncSource
import de.dradefen.apps.functionality.firestore.entities.sounds.PublisherSyncSource
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistSyncSource
import de.dradefen.apps.functionality.firestore.entities.sounds.WatchlistSyncSource
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl

/** The local data sources of the user data that is synced. */
internal class LocalDataSourcesBundle(@JvmField val publishers: PublisherUserPreferencesLocalDataSource, @JvmField val loopstreams: LoopstreamLocalDataSourceImpl, @JvmField val playHistory: PlayHistoryLocalDataSourceImpl, @JvmField val watchlist: WatchlistLocalDataSourceImpl, @JvmField val groupings: GroupingsLocalDataSourceImpl, @JvmField val userPlaylists: UserPlaylistsLocalDataSourceImpl) : SyncRepository {
    /** Each of them is a kind that syncs. */
    override suspend fun getSyncSources(): List<SyncSource<*, *>> = listOf(PublisherSyncSource(publishers),
        LoopstreamSyncSource(loopstreams), PlayHistorySyncSource(playHistory), WatchlistSyncSource(watchlist),
        GroupingsSyncSource(groupings), UserPlaylistSyncSource(userPlaylists))
}
