/*
 * Builds car-browser media items from an in-memory Room database and checks the flags and extras
 * they carry. The play history repository and the watchlist data source share that database. The
 * watchlist also feeds a bookmark cache that each test creates only after its own writes. So the
 * cache's first load already sees those writes. Each database test writes, waits until the history
 * flow shows the write, then builds one item and reads it; the last test calls the companion's
 * route mapping directly.
 */
package de.dradefen.audiothek.feature.auto.utils

import android.support.v4.media.MediaBrowserCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl.Companion.observeHistory
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ItemStreamRef
import unnamed.RepositoryWrapper
import unnamed.WatchlistEntry

/** The car browser's items carry the bookmark state and the progress that the app's repositories hold. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class MediaItemCreatorTest {
    private val context = ApplicationProvider.getApplicationContext<android.content.Context>()
    /**
     * The database lives in memory, so every test instance starts empty and nothing outlives
     * close().
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * SupervisorJob keeps one failed child from cancelling the rest; the history data source runs
     * its work on this scope, which close() cancels.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val history = PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope))
    /**
     * Held apart from any repository or cache, so a test can write a bookmark straight into the
     * table before the cache exists.
     */
    private val watchlist = WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)

    @After
    fun close() {
        // The scope is cancelled before the database closes, so work the history source launched
        // on it stops before its database goes away.
        scope.cancel()
        database.close()
    }

    /**
     * Called only after a test has written its data, so the cache built here loads those
     * bookmarks.
     */
    private suspend fun creator(): MediaItemCreator {
        val cache = BookmarkedEpisodesCacheImpl(WatchlistRepositoryImpl(watchlist), Dispatchers.IO)
        // Waits at most ten seconds for the cache's first load; an item built earlier could miss
        // the bookmark and offer the wrong action.
        withTimeout(10_000) { cache.awaitFirstLoad() }
        // The media-collection repository that the component wraps here is not read by the item builder.
        return MediaItemCreator(context, history, RepositoryWrapper(Any()), cache)
    }

    @Test
    fun halfHeardBookmarkedEpisodeOffersRemovalAndItsProgress() = runBlocking {
        val id = "urn:ard:episode:1"
        // Bookmarks the episode at a fixed instant.
        watchlist.setWatchlisted(WatchlistEntry(id, Instant.fromEpochMilliseconds(1_700_000_000_000)), true)
        // 1800 seconds heard of an episode that the item later gives 3600 seconds, so the expected
        // completion is 1800 / 3600 = 0.5.
        history.saveProgress(1800, id, isCompleted = false)
        // The save goes through the data source's scope, so the test waits at most five seconds
        // until the history flow holds a row.
        withTimeout(5_000) { history.observeHistory().first { it.isNotEmpty() } }

        // The image URL carries a {width} placeholder that the built item is expected to fill in.
        val item = creator().createPlayableItemWithProgress(id, "Neu", "Folge 1", null, "https://img.example/a.jpg?w={width}", false, 3600.seconds)

        val extras = item.description.extras!!
        assertEquals(MediaBrowserCompat.MediaItem.FLAG_PLAYABLE, item.flags)
        // The episode is bookmarked, so the one offered action is removing the bookmark.
        assertEquals(listOf("custom_browse_action_remove_bookmark"), extras.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST"))
        assertEquals(0.5, extras.getDouble("androidx.media.MediaItem.Extras.COMPLETION_PERCENTAGE"), 1e-9)
        // The {width} placeholder becomes 128, and the whole image URL is percent-encoded as the
        // path of a content URI under the app's ImageProvider authority.
        assertEquals("content://${context.packageName}.ImageProvider/https%3A%2F%2Fimg.example%2Fa.jpg%3Fw%3D128", item.description.iconUri.toString())
    }

    @Test
    fun finishedEpisodeShowsNoProgress() = runBlocking {
        val id = "urn:ard:episode:2"
        // 3500 of 3600 seconds is about 97%, saved with isCompleted false; the item still shows it
        // as finished. No bookmark is written here.
        history.saveProgress(3500, id, isCompleted = false)
        withTimeout(5_000) { history.observeHistory().first { it.isNotEmpty() } }

        // An empty image URL and a null first text are accepted by the builder.
        val extras = creator().createPlayableItemWithProgress(id, null, "Folge 2", null, "", false, 3600.seconds).description.extras!!

        // Without a bookmark, the add action is offered instead of the remove action.
        assertEquals(listOf("custom_browse_action_add_bookmark"), extras.getStringArrayList("androidx.media.utils.extras.CUSTOM_BROWSER_ACTION_ID_LIST"))
        // The playback-status extra is missing altogether, rather than present with some finished
        // value.
        assertEquals(false, extras.containsKey("android.media.extra.PLAYBACK_STATUS"))
    }

    @Test
    fun teaserTargetsBecomeCarRoutes() {
        // A show URN maps to a PODCAST route carrying the URN.
        assertEquals("PODCAST;urn:ard:show:7", MediaItemCreator.toCarRoute(ItemStreamRef(null, "urn:ard:show:7")))
        // A web address maps to a DEFAULT_PAGE route with the address unchanged.
        assertEquals("DEFAULT_PAGE;https://example.org/page", MediaItemCreator.toCarRoute(ItemStreamRef(null, "https://example.org/page")))
        // An episode URN has no car route.
        assertNull(MediaItemCreator.toCarRoute(ItemStreamRef(null, "urn:ard:episode:1")))
        // A ref with only its first field set and a null second field gives no route either.
        assertNull(MediaItemCreator.toCarRoute(ItemStreamRef("page", null)))
    }
}
