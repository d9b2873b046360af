/*
 * Runs RadioBrowser with the app's own PageRepository, taken from AudioApplication's generated
 * component. Items are built by a MediaItemMapper over an empty in-memory database. The backend
 * comes from the BackendStandInTest superclass. A PageLoader shared with the browser records the
 * pages it loaded, and the last assert reads that record.
 */
package de.dradefen.audiothek.feature.auto.browser

import android.app.Application
import android.support.v4.media.MediaBrowserCompat
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.entities.PageIds
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.feature.auto.utils.MediaItemCreator
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.functionality.watchlist.data.BookmarkedEpisodesCacheImpl
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.functionality.watchlist.data.local.WatchlistLocalDataSourceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.MediaItemMapper
import unnamed.PageLoader
import unnamed.PageRepository
import unnamed.PageResult
import unnamed.RepositoryWrapper
import unnamed.ServiceContainer

/** The car's page nodes list the teasers of the playout pages of the backend stand-in, as the app's page repository loads them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PageBrowsersTest : BackendStandInTest() {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()
    /**
     * The history data source runs on this scope; SupervisorJob keeps one failed child from
     * cancelling the others.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Cancels the history scope before closing the database it writes to.
     */
    @After
    fun stop() {
        scope.cancel()
        database.close()
    }

    // The page repository that the component hands the car's browser service.
    private val pages = (ApplicationProvider.getApplicationContext<AudioApplication>().generatedComponent() as ServiceContainer)
        .pageRepositoryProvider.get() as PageRepository

    /**
     * The database is fresh, so the bookmark cache and history start empty. The cache's first load
     * is awaited for up to 10 s before the mapper gets it.
     */
    private suspend fun mapper(): MediaItemMapper {
        val cache = BookmarkedEpisodesCacheImpl(WatchlistRepositoryImpl(WatchlistLocalDataSourceImpl(database.watchlistDao, Dispatchers.IO)), Dispatchers.IO)
        withTimeout(10_000) { cache.awaitFirstLoad() }
        val history = PlayHistoryRepositoryImpl(PlayHistoryLocalDataSourceImpl(database.playHistoryDao, scope))
        return MediaItemMapper(context, MediaItemCreator(context, history, RepositoryWrapper(Any()), cache))
    }

    @Test
    fun radioNodeListsThePublishersPageThenTheForYouPage(): Unit = runBlocking {
        // Kept in a variable so its pages map can be checked after browsing.
        val loader = PageLoader()

        // The result is cast to PageResult, so any other result type fails here.
        val result = RadioBrowser(pages, mapper(), loader).browse() as PageResult

        // The publishers page's shows open their pages; the "for you" page's episodes play by their ids.
        assertEquals(
            listOf("Morgenklang", "Wissen am Abend", "Nachtkrimi", "Ein heller Tag", "Der Klang der Ozeane", "Nebel über dem Fluss", "Wasser auf dem Mars"),
            result.items.map { it.description.title.toString() },
        )
        // Three browsable shows from the publishers page come first, then four playable episodes
        // from the for-you page.
        assertEquals(List(3) { MediaBrowserCompat.MediaItem.FLAG_BROWSABLE } + List(4) { MediaBrowserCompat.MediaItem.FLAG_PLAYABLE }, result.items.map { it.flags })
        // Show ids start with "DEFAULT_PAGE" before the ';', and the rest is not checked.
        assertEquals("DEFAULT_PAGE", result.items.first().mediaId!!.substringBefore(";"))
        // drop(3) skips the three shows and leaves the episode ids in listed order.
        assertEquals(listOf("ps-morning-5", "ps-science-4", "ps-morning-4", "ps-science-3"), result.items.drop(3).map { it.mediaId })
        // Both pages stay at hand for their rows' "show more" nodes.
        assertEquals(setOf(PageIds.PUBLISHERS.id, PageIds.FOR_YOU.id), loader.pages.keys)
    }
}
