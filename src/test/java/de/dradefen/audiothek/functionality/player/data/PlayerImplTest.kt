/*
 * Wires PlayerImpl by hand: a Room queue, a media cache, tracking, and the local backend's more-of
 * source. Its media collection repository gives each item a generated silence file lasting
 * seconds. An ExoArdPlayer published on the provider's playerFlow drives it. Each test calls play
 * and then uses awaitState to wait until the ExoPlayer, the provider's player or PlayerImpl's
 * event flow reaches the expected state. newPlayer swaps in a fresh player and frees the previous
 * media element. release() frees player, main looper work, server, scope, cache and database after
 * each test.
 */
package de.dradefen.audiothek.functionality.player.data

import android.app.Application
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.queue.QueueDataSourceImpl
import de.dradefen.audiothek.framework.network.datasource.MoreOfRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.player.data.ardplayer.ArdPlayerContextHandler
import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepository
import de.dradefen.audiothek.functionality.player.data.queue.QueueManagerImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import java.io.File
import java.nio.file.Files
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppBuildConfig
import unnamed.ArdPlayerProvider
import unnamed.ArdPlayerServiceConnector
import unnamed.ArdPlayerUiStateProvider
import unnamed.ActivityProvider
import unnamed.AudioItem
import unnamed.AudioKey
import unnamed.BuildInfo
import unnamed.CachedMediaChecker
import unnamed.DeepLinkIntentFactory
import unnamed.ConsentProvider
import unnamed.DownloadedImagesRouter
import unnamed.EpisodeQueueItem
import unnamed.MediaCollection
import unnamed.PlaybackFinished
import unnamed.PlaybackIdle
import unnamed.PlaybackPlaying
import unnamed.PlayerEventMapper
import unnamed.PlayerEventSource
import unnamed.PlayerMediaSourceFactory
import unnamed.PlayerSourceAdapter
import unnamed.PlayerTelemetry
import unnamed.PlayerUiCallbacks
import unnamed.PropertyReader
import unnamed.RepositoryObserver
import unnamed.RequestAdapter
import unnamed.TrackingPreferences
import unnamed.awaitState
import unnamed.silenceFile
import unnamed.SkipForwardEvent

/**
 * A teaser's play action as the app hands it to PlayerImpl: the item plays in the player, its queue becomes the player's
 * playlist; when the item ends, the player goes on to the next, and the app's current item and queue follow it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PlayerImplTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * allowMainThreadQueries keeps Room from throwing when a query runs on the main thread while
     * the tests idle the main looper.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).allowMainThreadQueries().build()
    /**
     * SimpleCache allows one instance per directory, so each test instance gets a new temp
     * directory. NoOpCacheEvictor never evicts, and release() frees the cache.
     */
    private val cache = SimpleCache(Files.createTempDirectory("media").toFile(), NoOpCacheEvictor(), StandaloneDatabaseProvider(context))
    /**
     * The play-history data source runs in this scope. SupervisorJob keeps one failed child from
     * cancelling the others, and release() cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The current player's media element. newPlayer and release() free it through this field, and
     * the tests read the underlying ExoPlayer from it.
     */
    private var element: JSExoplayerWrapper? = null

    /** The backend gives "more of" an episode: the show's other episodes. */
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun release() {
        // The element is released and the main looper idled so the release completes before the
        // server, scope, cache and database go away.
        element?.releasePlayer()
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
        scope.cancel()
        cache.release()
        database.close()
    }

    /** How long each item plays. */
    private var seconds = 20

    /** The items' media collections, as the audios carry them: each plays a file of silence. */
    private val collections = object : MediaCollectionRepository {
        // Builds the collection JSON by hand: the item's id, a duration of seconds, and one main
        // stream at a silence file of that length, so each item ends after seconds of playback.
        // seconds is read on each call, so a test sets it before playing. Any item other than an
        // AudioKey fails the cast.
        override suspend fun getMediaCollection(item: AudioItem) = MediaCollection.of(
            """{"id":"${(item as AudioKey).id}","item":{"name":"Episode","duration":$seconds.0,"playback":{"streams":[""" +
                """{"kind":"main","url":"${Uri.fromFile(silenceFile(seconds))}","mimeType":"audio/wav"}]}}}"""
        )
    }

    /**
     * Kept as a field so tests can read the queue manager's state, such as the active index.
     */
    private val queue = QueueManagerImpl(QueueDataSourceImpl(database.queueDao, Dispatchers.IO), Dispatchers.IO)
    /**
     * The provider's playerFlow carries the current ExoArdPlayer to PlayerImpl. Setting a new
     * player or null on it is how tests swap or remove the player.
     */
    private val provider = ArdPlayerProvider()
    /** The rate and skip interval stores the player follows. */
    private val rates = PlaybackRateDataStoreDataSourceImpl(context, Dispatchers.IO)
    /**
     * The interval store reaches PlayerImpl through PlayerEventSource, and the rate store through
     * both the request and the source adapters.
     */
    private val intervals = SeekIntervalDataStoreDataSourceImpl(context, Dispatchers.IO)
    /**
     * Two episodes of one show, used as played item and queue in most tests.
     */
    private val first = EpisodeQueueItem("episode-1", "Episode 1", null, null, null, "show")
    private val second = EpisodeQueueItem("episode-2", "Episode 2", null, null, null, "show")

    /** PlayerImpl as the app builds it, with its player. */
    private fun playerImpl(): PlayerImpl {
        val io = Dispatchers.IO
        val telemetry = PlayerTelemetry()
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        // One TrackingRepositoryImpl serves both the consent provider and PlayerImpl's tracking
        // argument.
        val tracking = TrackingRepositoryImpl(context, io,
            PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo, PropertyReader(SettingsPreferences(context, Provider { Unit }), 11)),
            TrackingDataStoreDataSourceImpl(context, io), PropertyReader(Unit, 17), appInfo, TrackingPreferences(context, io))
        // Images are kept under filesDir/downloaded-images. The web-view test builds a second
        // store on the same directory to find the file that the router serves.
        val images = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), io)
        // Dispatchers.Main runs on Robolectric's main looper, so work PlayerImpl posts there runs
        // only when that looper is idled.
        val player = PlayerImpl(
            context, PlayerMediaSourceFactory(cache, DefaultDataSource.Factory(context), CachedMediaChecker(cache), context),
            ConsentProvider(tracking), PlayerEventMapper(ArdPlayerContextHandler(ActivityProvider(context), io, DeepLinkIntentFactory(context)), { null }, ArdPlayerUiStateProvider()), provider,
            ArdPlayerServiceConnector(context, provider, telemetry), telemetry, PlayerUiCallbacks(),
            MoreOfRemoteDataSourceImpl(BackendClients.apolloClient(context), io),
            PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope)),
            queue,
            RequestAdapter(RepositoryObserver(rates), 23), PlayerSourceAdapter(RepositoryObserver(rates), 3),
            PlayerEventSource(RepositoryObserver(intervals)),
            collections, tracking, DownloadedImagesRouter(context, images), io, Dispatchers.Main,
        )
        // The first player is published on playerFlow only after PlayerImpl has been built.
        newPlayer()
        return player
    }

    /** A new player instance, as the player's service gives one; the one before is released. */
    private fun newPlayer(): ExoArdPlayer {
        val ardPlayer = ExoArdPlayer(context)
        // Idling lets the new player finish the setup it posted to the main looper before its
        // media element is read.
        shadowOf(Looper.getMainLooper()).idle()
        // The previous element, if any, is released before the field points at the new one.
        element?.releasePlayer()
        element = ardPlayer.currentMediaElement as JSExoplayerWrapper
        // Publishing on playerFlow is what hands the new player to PlayerImpl.
        provider.playerFlow.value = ardPlayer
        return ardPlayer
    }

    @Test
    fun aPlayedItemPlaysInThePlayerWithItsQueueAsPlaylist() {
        val player = playerImpl()
        val ardPlayer = provider.playerFlow.value!!
        // The last argument is true here and in every test that waits for isPlaying. The rate test
        // passes false and only waits for a loaded item.
        player.play(first, listOf(second), null, "show", null, true)

        awaitState { element!!.player?.isPlaying == true }
        // A playlist of two: the played item followed by its one-item queue.
        awaitState { ardPlayer.playlist?.items?.size == 2 }
        assertEquals("episode-1", ardPlayer.mc!!.id)
        // Index 0: the played item comes first in the playlist.
        assertEquals(0, ardPlayer.playlist!!.currentIndex)
        assertEquals(first, player.playerEventFlow.value.currentItem)
    }

    @Test
    fun whenThePlayedItemEndsTheAppsCurrentItemAndQueueGoOnToTheNext() {
        // Each item lasts 1 s, so episode-1 ends soon and the player moves on.
        seconds = 1
        val player = playerImpl()
        player.play(first, listOf(second), null, "show", null, true)

        awaitState { provider.playerFlow.value!!.mc?.id == "episode-2" }
        assertEquals("episode-2", player.playerEventFlow.value.currentItem?.id?.value)
        // Active index 1: the app's queue has followed the player to its second entry.
        assertEquals(1, queue.state.value.playback.activeItemIndex)
    }

    @Test
    fun markingThePlayingItemAsFinishedSeeksItToItsEnd() {
        // Items last 120 s, so episode-1 is still playing when it is marked.
        seconds = 120
        val player = playerImpl()
        player.play(first, listOf(second), null, "show", null, true)
        awaitState { element!!.player?.isPlaying == true }

        // Marking episode-1 finished at 120, its full length as set above, ends it, and episode-2
        // starts as after a natural end.
        player.markAsFinished(120, "episode-1")
        awaitState { provider.playerFlow.value!!.mc?.id == "episode-2" }
    }

    @Test
    fun anEpisodePlayedWithoutAQueueGoesOnToTheBackendsMoreOfIt() {
        seconds = 8
        val player = playerImpl()
        // ps-science-2 is played with an empty queue, so the queue PlayerImpl shows comes from the
        // backend.
        player.play(EpisodeQueueItem("ps-science-2", "Science 2", null, null, null, "ps-science"), emptyList(), null, "ps-science", null, true)

        awaitState { player.playerEventFlow.value.queue.size == 4 }
        // The played item stays first, followed by the show's other episodes in the order the
        // backend gives them: 4, 3, 1.
        assertEquals(listOf("ps-science-2", "ps-science-4", "ps-science-3", "ps-science-1"), player.playerEventFlow.value.queue.map { it.id.value })
        // ps-science-4, first in the more-of list, plays next.
        awaitState { provider.playerFlow.value!!.mc?.id == "ps-science-4" }
    }

    @Test
    fun anItemPlayedToItsEndWithNothingToFollowIsFinishedAndStaysCurrent() {
        // A 1 s item with nothing queued reaches its end quickly.
        seconds = 1
        val player = playerImpl()
        player.play(first, emptyList(), null, "show", null, true)

        awaitState { player.playerEventFlow.value.status == PlaybackFinished }
        // Finished playback keeps the item current rather than clearing it.
        assertEquals(first, player.playerEventFlow.value.currentItem)
    }

    @Test
    fun aNewPlayerGetsTheCurrentItemLoadedNotPlayedWithItsQueueAsPlaylist() {
        val player = playerImpl()
        player.play(first, listOf(second), null, "show", null, true)
        awaitState { element!!.player?.isPlaying == true }

        // A replacement player arrives while episode-1 is playing.
        val ardPlayer = newPlayer()
        // The new player gets the same item and the two-item playlist, and has a current media
        // item loaded.
        awaitState { ardPlayer.mc?.id == "episode-1" && ardPlayer.playlist?.items?.size == 2 && element!!.player?.currentMediaItem != null }
        // playWhenReady is false: the item is loaded paused, although the old player was playing.
        assertFalse(element!!.player!!.playWhenReady)
    }

    @Test
    fun thePlayerGoneClearsItsStateButKeepsTheCurrentItem() {
        val player = playerImpl()
        player.play(first, listOf(second), null, "show", null, true)
        awaitState { player.playerEventFlow.value.status == PlaybackPlaying }

        // Taking the player away: PlayerImpl falls back to PlaybackIdle and keeps the current
        // item.
        provider.playerFlow.value = null
        awaitState { player.playerEventFlow.value.status == PlaybackIdle }
        assertEquals(first, player.playerEventFlow.value.currentItem)
    }

    /** The page asks its web view for a downloaded episode's image at the app's asset address: the player's web view client serves the stored file. */
    @Test
    fun thePagesWebViewGetsADownloadedEpisodesImageFromItsStoredFile() {
        // Only the wiring matters here, and the returned PlayerImpl is not used.
        playerImpl()
        // A second store on the same directory gives the path where episode-1's image is expected.
        val file = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), Dispatchers.IO).mediaFile("episode-1")
        file.parentFile!!.mkdirs()
        file.writeBytes(byteArrayOf(1, 2, 3))
        val request = object : WebResourceRequest {
            // The file is named under the downloaded-image path on appassets.androidplatform.net,
            // the default domain of Android's WebViewAssetLoader.
            override fun getUrl() = Uri.parse("https://appassets.androidplatform.net/downloaded-image/${file.name}")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }

        val webView = provider.playerFlow.value!!.webView
        // Calls the web view client that the Robolectric shadow recorded. A null response means
        // the request was not served, and !! then fails the test.
        val response = shadowOf(webView).webViewClient.shouldInterceptRequest(webView, request)!!
        // The response is typed image/jpeg although the file holds three arbitrary bytes, which
        // come back unchanged.
        assertEquals("image/jpeg", response.mimeType)
        assertArrayEquals(byteArrayOf(1, 2, 3), response.data.readBytes())
    }

    @Test
    fun theStoredRateAndSkipIntervalReachANewPlayer() {
        seconds = 120
        // Both values are stored before PlayerImpl exists, so the player can only get them from
        // the stores.
        runBlocking {
            rates.setPlaybackRate(1.5f)
            intervals.setSeekInterval(SeekInterval.SECONDS_30, isForward = true)
        }
        val player = playerImpl()
        // With false, the test waits only for a loaded media item, not for playback.
        player.play(first, listOf(second), null, "show", null, false)
        awaitState { element!!.player?.currentMediaItem != null }

        // The stored 1.5 rate and 30 s interval must also reach a replacement player.
        newPlayer()
        awaitState { element!!.player?.playbackParameters?.speed == 1.5f }
        // The item sits at its start, so one forward skip of the stored 30 s interval lands at
        // 30_000 ms.
        runBlocking { player.onEvent(SkipForwardEvent) }
        awaitState { element!!.player!!.currentPosition == 30_000L }
    }
}
