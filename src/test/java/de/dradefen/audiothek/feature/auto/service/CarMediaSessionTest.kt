/*
 * Starts AutoBrowserService under Robolectric, with ArdPlayerService's binder registered for its
 * bind intent, then plays the car host. The host connects a MediaBrowserCompat, subscribes to
 * nodes, searches, and sends play and custom actions straight to the player session's callback.
 * startCar builds a fresh car service and sets the lateinit car, which release reads, so every
 * test must call it. Asynchronous results are awaited with awaitState on conditions over the
 * service, browser or player. release frees the current element's exoplayer, then destroys the car
 * service, then the player service.
 */
package de.dradefen.audiothek.feature.auto.service

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.session.MediaControllerCompat
import androidx.media.MediaBrowserServiceCompat
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.AutoBrowserService
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.feature.auto.R
import kotlin.math.abs
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import unnamed.AudioKey
import unnamed.PlayHistoryDao
import unnamed.PlayHistoryItem
import unnamed.SeekIntervalPair
import unnamed.ServiceContainer
import unnamed.awaitState

/**
 * The car's host and the player's media session: its token, its custom actions, and an action sent back to the car
 * service; the host browsing the root's children (the Profile node's last-played list), searching, and playing a
 * found episode, bookmarked, from its id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class CarMediaSessionTest : BackendStandInTest() {
    private val context = ApplicationProvider.getApplicationContext<AudioApplication>()
    // Robolectric runs no service on bind: the player service's binder is handed to the car service's connection.
    private val playerService = Robolectric.buildService(ArdPlayerService::class.java).create().also {
        val intent = Intent(context, ArdPlayerService::class.java)
        // Registers the binder from onBind for this intent and component, so a bindService with
        // the same intent gets it.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(context, ArdPlayerService::class.java), it.get().onBind(intent))
    }
    private lateinit var car: ServiceController<AutoBrowserService>

    private fun startCar(): AutoBrowserService {
        car = Robolectric.buildService(AutoBrowserService::class.java).create()
        // Runs the main-thread work the service posted during create before the test reads its
        // state.
        shadowOf(Looper.getMainLooper()).idle()
        return car.get()
    }

    /**
     * Requires a player in the flow whose current element is a JSExoplayerWrapper; otherwise !! or
     * the cast throws.
     */
    private fun element(service: AutoBrowserService) = service.mediaSessionHolder.playerFlow.value!!.currentMediaElement as JSExoplayerWrapper

    @After
    fun release() {
        // Frees the exoplayer while the services that hold it still exist, then destroys car
        // before player.
        element(car.get()).releasePlayer()
        car.destroy()
        playerService.destroy()
    }

    @Test
    fun theBrowserServiceHandsTheHostThePlayersSessionToken() {
        val service = startCar()

        // The token may still be null right after start, so this polls until it is set.
        awaitState { service.sessionToken != null }
        assertEquals(service.mediaSessionHolder.playerFlow.value!!.mediaSession.mediaSession!!.sessionToken, service.sessionToken)
    }

    @Test
    fun aPlayingItemOffersTheCarRewindAndForwardByTheStoredIntervals() {
        // This is the data store instance the app's component provides, so the car service reads
        // these intervals.
        val store = (context.generatedComponent() as ServiceContainer).seekIntervalDataStoreProvider.get() as SeekIntervalDataStoreDataSourceImpl
        runBlocking {
            // Forward 30 s and back 15 s, matching the expected icons: rewind shows 15 and fast
            // forward shows 30.
            store.setSeekInterval(SeekInterval.SECONDS_30, isForward = true)
            store.setSeekInterval(SeekInterval.SECONDS_15, isForward = false)
        }
        val actions = playInTheCar(startCar())
        // Expected in this order: rewind, fast forward, then add bookmark, which stays "add" as
        // the playing episode is not watchlisted.
        assertEquals(
            listOf(
                "custom_action_rewind" to R.drawable.ic_auto_seconds_back15,
                "custom_action_fast_forward" to R.drawable.ic_auto_seconds_forward30,
                "custom_action_add_bookmark" to de.dradefen.apps.ui.design.system.icons.R.drawable.ic_add,
            ),
            actions(),
        )
    }

    /** The host binds the browser service as MediaBrowserCompat does (Robolectric hands it the service's binder); gives its browser. */
    private fun connectHost(service: AutoBrowserService): MediaBrowserCompat {
        val intent = Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(ComponentName(context, AutoBrowserService::class.java))
        // The intent is registered with the service's own binder, so the browser's bind reaches
        // this service instance.
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        // Set from the connection callback; awaitState polls until connect has completed.
        var connected = false
        // The last argument null gives no root hints.
        val browser = MediaBrowserCompat(context, intent.component!!, object : MediaBrowserCompat.ConnectionCallback() {
            override fun onConnected() { connected = true }
        }, null)
        browser.connect()
        awaitState { connected }
        return browser
    }

    /** The children of a node as the host gets them. */
    private fun MediaBrowserCompat.children(parentId: String): List<MediaBrowserCompat.MediaItem> {
        val items = mutableListOf<MediaBrowserCompat.MediaItem>()
        // Batches from onChildrenLoaded are appended to the list the helper returns.
        subscribe(parentId, object : MediaBrowserCompat.SubscriptionCallback() {
            override fun onChildrenLoaded(parentId: String, loaded: List<MediaBrowserCompat.MediaItem>) { items += loaded }
        })
        // Waits only for a non-empty result, so this helper suits nodes that have children.
        awaitState { items.isNotEmpty() }
        return items
    }

    /** The host's play request arrives as the session's callback (Robolectric's media controller dispatches none). */
    private fun AutoBrowserService.playFromHost(mediaId: String) {
        // Passes no extras, and the wait below ends once the player's current item carries this
        // id.
        mediaSessionHolder.playerFlow.value!!.mediaSession.sessionCallback.onPlayFromMediaId(mediaId, null)
        // The plain media id is wrapped in AudioKey to compare with the player's item key.
        awaitState { player.playerEventFlow.value.currentItem?.id == AudioKey(mediaId) }
    }

    @Test
    fun theHostBrowsesTheRootSearchesAndPlaysABookmarkedEpisodeFromItsId() {
        val service = startCar()
        val browser = connectHost(service)
        // Four top nodes in this order; browser.root is the root id the service gave on connect.
        assertEquals(listOf("START", "PODCAST", "RADIO", "PROFILE"), browser.children(browser.root).map { it.mediaId })
        // An episode heard before heads the Profile node (its last-played list).
        val history = (context.generatedComponent() as ServiceContainer).playHistoryDaoProvider.get() as PlayHistoryDao
        // The only history row, so its episode heads the PROFILE node.
        runBlocking { history.insertItem(PlayHistoryItem(60, 1, false, "ps-crime-1")) }
        assertEquals("ps-crime-1", browser.children("PROFILE").first().mediaId)

        val found = mutableListOf<MediaBrowserCompat.MediaItem>()
        browser.search("Haus", null, object : MediaBrowserCompat.SearchCallback() {
            override fun onSearchResult(query: String, extras: Bundle?, items: List<MediaBrowserCompat.MediaItem>) { found += items }
        })
        awaitState { found.isNotEmpty() }
        // The first search result becomes the bookmark, so it is expected first under
        // PROFILE_BOOKMARK.
        val bookmarked = found.first().mediaId!!
        runBlocking { service.setBookmarked(bookmarked, true) }
        assertEquals(bookmarked, browser.children("PROFILE_BOOKMARK").first().mediaId)

        // Returns once the player's current item is the bookmarked episode.
        service.playFromHost(bookmarked)
        browser.disconnect()
    }

    @Test
    fun anEpisodeOfTheStartNodePlaysFromItsId() {
        val service = startCar()
        val browser = connectHost(service)
        // Takes the first playable child, since START also holds browsable shows, as the next test
        // uses.
        val episode = browser.children("START").first { it.isPlayable }

        service.playFromHost(episode.mediaId!!)
        browser.disconnect()
    }

    @Test
    fun aShowOfTheStartNodeListsItsEpisodes() {
        val service = startCar()
        val browser = connectHost(service)
        // The show is picked by title among START's browsable children, and its media id is then
        // browsed as a node.
        val show = browser.children("START").first { it.isBrowsable && it.description.title == "Nachtkrimi" }

        // Nachtkrimi's three episode titles in the order the node lists them.
        assertEquals(listOf("Letzter Zug nach Norden", "Das stille Haus", "Die Spur im Schnee"), browser.children(show.mediaId!!).map { it.description.title.toString() })
        browser.disconnect()
    }

    /** The host's voice search plays the stand-in's matching episode; gives the host's offered actions once there. */
    private fun playInTheCar(service: AutoBrowserService): () -> List<Pair<String, Int>> {
        // The controller is built from the token, so the token must exist first.
        awaitState { service.sessionToken != null }
        val host = MediaControllerCompat(context, service.sessionToken!!)
        // Voice search for "Haus" goes to the same session callback, and the player then starts
        // the matching episode.
        service.mediaSessionHolder.playerFlow.value!!.mediaSession.sessionCallback.onPlayFromSearch("Haus", null)
        // A lambda that rereads the playback state on each call, so callers see later changes to
        // the offered actions.
        val actions = { host.playbackState?.customActions.orEmpty().map { it.action to it.icon } }
        awaitState { actions().isNotEmpty() }
        return actions
    }

    @Test
    fun theBookmarkButtonWatchlistsThePlayingEpisodeAndTurnsIntoRemove() {
        val service = startCar()
        val actions = playInTheCar(service)
        // Read before the press; it is the id looked up in the watchlist afterwards.
        val episode = service.player.playerEventFlow.value.currentItem!!.id as AudioKey

        service.mediaSessionHolder.playerFlow.value!!.mediaSession.sessionCallback.onCustomAction("custom_action_add_bookmark", null)

        // The last action becomes remove once the bookmark is stored.
        awaitState { actions().last().first == "custom_action_remove_bookmark" }
        // The service's own watchlist repository now holds the playing episode.
        assertTrue(runBlocking { service.getWatchlistUseCase.repository.containsId(episode) })
    }

    @Test
    fun fastForwardSentToTheMediaSessionMovesThePlayerByTheForwardInterval() {
        val player = startCar().mediaSessionHolder.playerFlow.value!!
        val element = player.currentMediaElement as JSExoplayerWrapper
        // The app plays over HTTP: a minute of tone from the stand-in.
        element.setMediaItem("${backend.baseUrl}/audio/episode-1.wav?seconds=60", "audio/wav", "Tone", 0.0, false)
        element.load()
        // Seeking needs a loaded item, so this waits until exoplayer reports STATE_READY.
        awaitState { element.player!!.playbackState == Player.STATE_READY }
        player.seekTo(12.0)
        // Runs pending main-thread work before the press.
        shadowOf(Looper.getMainLooper()).idle()

        // The car's press arrives as the session's custom action; the session hands it to the delegate the car service set.
        player.mediaSession.sessionCallback.onCustomAction("custom_action_fast_forward", null)

        // Nothing is stored in the player settings: their default forward interval applies.
        val interval = SeekIntervalPair.DEFAULT.forwardInterval.duration.inWholeSeconds
        // Passes once the position is within 0.01 s of 12 plus the default forward interval; a 30
        // s default, for example, means 42.
        awaitState { abs(player.currentTime - (12.0 + interval)) < 0.01 }
    }
}
