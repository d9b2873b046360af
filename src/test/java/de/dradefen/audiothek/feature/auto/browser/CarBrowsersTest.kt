/*
 * Builds each Android Auto browser from real repositories over an in-memory Room database and the
 * local BackendServer. The browsers are watchlist, history, search, playlists, root/profile, abos
 * and podcast. Each test calls browse() and checks the media ids, titles and flags of the items.
 * Most browsers share an AutoPlaylistCreator from playlistCreator(), which hands over the bookmark
 * cache only after its first load. Several tests write local data first, then wait with
 * withTimeout on a Flow until the write shows, and only then browse.
 */
package de.dradefen.audiothek.feature.auto.browser

import android.app.Application
import android.support.v4.media.MediaBrowserCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserRemoteDataSource
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway
import de.dradefen.audiothek.feature.auto.R
import de.dradefen.audiothek.feature.auto.utils.MediaItemCreator
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import java.io.File
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetAllEpisodesGateway
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.layer.programSet.SortingType
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.user.playlists.data.local.UserPlaylistsLocalDataSourceImpl
import unnamed.AppDispatchers
import unnamed.DownloadItem
import unnamed.DownloadsDependencies
import unnamed.FavoritePublisherLivestreamIdsUseCase
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.GroupingsUseCase
import unnamed.LivestreamRepository
import unnamed.MediaDownloads
import unnamed.PageResult
import unnamed.PlaylistDataWrapper
import unnamed.UserPlaylist
import unnamed.UserPlaylistItemsUseCase
import unnamed.UserPlaylistsUseCase
import unnamed.RepositoryWrapper
import unnamed.WatchlistDataSourceHolder
import unnamed.WatchlistEntry

/** The car browsers list the audios they find, loaded from the backend, as playable items with their audios. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class CarBrowsersTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the history data source runs
     * on this scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun stop() {
        // Cancelled before the database is closed, so no history job still runs against a closed
        // database.
        scope.cancel()
        database.close()
        backend.stop()
    }

    /**
     * One instance serves both writer and reader: the bookmark test writes through it, and the
     * cache in playlistCreator reads through it.
     */
    private val watchlist = WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)
    /**
     * The history that tests save progress into is the same one the item builder reads.
     */
    private val history = PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope))

    private suspend fun playlistCreator(): AutoPlaylistCreator {
        val cache = BookmarkedEpisodesCacheImpl(WatchlistRepositoryImpl(watchlist), Dispatchers.IO)
        // Waits up to 10 s for the cache's first load; on timeout withTimeout throws and the test
        // fails.
        withTimeout(10_000) { cache.awaitFirstLoad() }
        val audios = AudioRepositoryImpl(
            AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO),
            AudioRemoteDataSource(BackendClients.apolloClient(context)),
            AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
        )
        // The download manager reports no downloads; they are read only when the teasers cannot be loaded.
        val downloads = object : MediaDownloads {
            // Stays an empty list, so the downloads side offers no items.
            override val downloadsFlow = MutableStateFlow(emptyList<DownloadItem>())
        }
        val images = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), Dispatchers.IO)
        // Each call builds a fresh creator, so tests share no creator state.
        return AutoPlaylistCreator(
            // The media-collection repository that the component wraps here is not read by the item builder.
            MediaItemCreator(context, history, RepositoryWrapper(Any()), cache),
            DownloadsDependencies(audios, downloads, images, AppDispatchers()),
            EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(BackendClients.apolloExecutor(context))),
        )
    }

    @Test
    fun bookmarkedEpisodesAreTheBookmarksNodesChildren(): Unit = runBlocking {
        // The epoch-millis value only stamps the entry; the test checks the id, not the time.
        watchlist.setWatchlisted(WatchlistEntry("ps-crime-2", Instant.fromEpochMilliseconds(1_700_000_000_000)), true)

        // The browse result is cast to PageResult, so a different result type fails here.
        val result = WatchlistBrowser(WatchlistDataSourceHolder(WatchlistRepositoryImpl(watchlist), 1), playlistCreator()).browse() as PageResult

        val item = result.items.single().description
        assertEquals("ps-crime-2" to "Das stille Haus", item.mediaId to item.title)
        // Only the start of the subtitle is fixed: publisher, separator and the 58-minute
        // duration; the message shows the actual text on failure.
        assertTrue(item.subtitle.toString(), item.subtitle!!.startsWith("Radio Nord · 58 Min."))
        // Next to the items, the result carries the audio objects, and here the single audio has
        // the item's id.
        assertEquals(listOf("ps-crime-2"), result.audios.map { it.id })
    }

    @Test
    fun heardEpisodeIsTheHistoryNodesChild(): Unit = runBlocking {
        // Progress of 600 for one episode; the wait below makes sure the entry is visible before
        // browsing.
        history.saveProgress(600, "ps-science-1", isCompleted = false)
        withTimeout(5_000) { history.observeHistory().first { it.isNotEmpty() } }

        // The history browser reads through LivestreamRepository over the same history, and the
        // title comes from the backend.
        val result = HistoryBrowser(LivestreamRepository(history), playlistCreator()).browse()

        assertEquals(listOf("Wie Sterne entstehen"), result.items.map { it.description.title })
    }

    @Test
    fun carSearchListsTheMatchingEpisodes(): Unit = runBlocking {
        // This browse returns a nullable list of items, not a PageResult, so !! fails the test on
        // null.
        val items = SearchBrowser("Haus", playlistCreator(), SearchGateway(BackendClients.apolloExecutor(context))).browse()!!

        // Only ps-crime-2 matches "Haus", and it is listed as playable, not browsable.
        assertEquals(listOf("ps-crime-2"), items.map { it.mediaId })
        assertEquals(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, items.single().flags)
    }

    @Test
    fun playlistIsTheProfilePlaylistsChildAndListsItsEpisode(): Unit = runBlocking {
        val playlists = PlaylistDataWrapper(UserPlaylistsLocalDataSourceImpl(database.userPlaylistDao, Dispatchers.IO))
        // Creates playlist pl-1 with ps-crime-2 as its first entry in a single call.
        playlists.dao.addToNewPlaylist(UserPlaylist("pl-1", "Krimis", Instant.fromEpochMilliseconds(1_700_000_000_000)), "ps-crime-2")
        // Waits until pl-1 has entries, so both browsers below see the added episode.
        withTimeout(5_000) { playlists.dao.observe("pl-1").first { it.isNotEmpty() } }

        val folder = (PlaylistsBrowser(UserPlaylistsUseCase(playlists)).browse() as PageResult).items.single()
        // Folder ids are "PROFILE_PLAYLISTS;" plus the playlist id, and the folder opens rather
        // than plays.
        assertEquals("PROFILE_PLAYLISTS;pl-1" to "Krimis", folder.mediaId to folder.description.title)
        assertEquals(MediaBrowserCompat.MediaItem.FLAG_BROWSABLE, folder.flags)

        // The service hands the part after the ';' to the playlist's browser.
        val episodes = PlaylistBrowser(folder.mediaId!!.substringAfter(";"), UserPlaylistItemsUseCase(playlists), playlistCreator()).browse()
        // Built from the id part alone, the playlist browser lists the one added episode.
        assertEquals(listOf("ps-crime-2"), episodes.items.map { it.mediaId })
    }

    @Test
    fun profileListsTheLastThreeHeardEpisodesThenItsFoldersAndTheFavouritesFolderOnlyWithAFavourite(): Unit = runBlocking {
        // Four episodes, then a station's livestream, each heard after the one before.
        for (id in listOf("ps-science-1", "ps-science-2", "ps-crime-1", "ps-crime-2", "urn:ard:permanent-livestream:ls-nord")) {
            // Every id gets a progress of 600, and the 5 ms pause makes each save later than the
            // one before, which gives the heard order.
            history.saveProgress(600, id, isCompleted = false)
            delay(5)
        }
        // Waits for all five entries, the livestream included, before browsing.
        withTimeout(5_000) { history.observeHistory().first { it.size == 5 } }
        val preferences = PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO)
        val favorites = FavoritePublisherLivestreamIdsUseCase(
            PublisherUserPreferencesRepository(preferences, TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)),
        )
        // The profile browser reads last-heard items from the same history and favourites through
        // the use case built above.
        val profile = RootBrowser(context, favorites, { R.drawable.ic_auto_profile }, LivestreamRepository(history), playlistCreator())

        val items = (profile.browse() as PageResult).items
        // Three episodes come first, newest heard first: ps-crime-2, ps-crime-1, ps-science-2. The
        // livestream, though heard last, is not among them, and ps-science-1, the fourth episode,
        // drops out. Five folders follow, with no favourites folder yet.
        assertEquals(
            listOf("ps-crime-2", "ps-crime-1", "ps-science-2", "PROFILE_BOOKMARK", "PROFILE_DOWNLOADS", "PROFILE_PLAYLISTS",
                "PROFILE_ABO", "PROFILE_HISTORY"),
            items.map { it.mediaId },
        )
        // The episodes stand under their group's title.
        assertEquals(List(3) { "Weiterhören" },
            items.take(3).map { it.description.extras!!.getString("android.media.browse.CONTENT_STYLE_GROUP_TITLE_HINT") })
        // Marking ls-nord a favourite publisher is what adds the favourites folder on the next
        // browse of the same browser.
        database.publisherDao.toggleFavorite("ls-nord", "Radio Nord")
        assertTrue("PROFILE_LIVESTREAM_FAVORITES" in (profile.browse() as PageResult).items.map { it.mediaId })
    }

    @Test
    fun subscribedShowIsTheAbosNodesChildThatOpensThePodcast(): Unit = runBlocking {
        val groupings = GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO)
        // Subscribes to ps-crime through a grouping row; the wait below confirms the DAO sees it.
        groupings.upsertGrouping(GroupingEntity(1_700_000_000_000, null, "ps-crime"))
        withTimeout(5_000) { database.groupingDao.observeAll().first { it.isNotEmpty() } }

        // Titles come from ProgramSetsGateway, which loads ps-crime's program set from the
        // backend; "images" is passed as is.
        val abos = AboBrowser("images", GroupingsUseCase(GroupingsProvider(groupings)), ProgramSetsGateway(BackendClients.apolloExecutor(context))).browse()

        val show = (abos as PageResult).items.single()
        // Show ids are "PODCAST;" plus the program set id, the form PodcastBrowser takes in the
        // next test.
        assertEquals("PODCAST;ps-crime" to "Nachtkrimi", show.mediaId to show.description.title)
        assertEquals(MediaBrowserCompat.MediaItem.FLAG_BROWSABLE, show.flags)
    }

    @Test
    fun podcastNodeListsTheShowsEpisodesNewestFirst(): Unit = runBlocking {
        // The factory gets the show id and builds a gateway that always sorts newest first.
        val podcast = PodcastBrowser("PODCAST;ps-crime", { id ->
            ProgramSetAllEpisodesGateway(id, BackendClients.apolloExecutor(context)) { SortingType.NEWEST_FIRST }
        }, playlistCreator()).browse() as PageResult

        // The three ps-crime episodes, newest first: 3, 2, 1.
        assertEquals(listOf("ps-crime-3", "ps-crime-2", "ps-crime-1"), podcast.items.map { it.mediaId })
        assertEquals(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, podcast.items.first().flags)
        // The audios line up with the items: their ids match in order.
        assertEquals(podcast.items.map { it.mediaId }, podcast.audios.map { it.id })
    }
}
