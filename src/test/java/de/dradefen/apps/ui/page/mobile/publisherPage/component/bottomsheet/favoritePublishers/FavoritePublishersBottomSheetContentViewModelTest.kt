/*
 * Checks that the favourite publishers sheet's view model shows one external link titled "Radio
 * Nord" after "radio-nord" is marked as a favourite. The view model reads through a repository
 * that is backed by an in-memory Room database and a stub backend server. Each test instance gets
 * its own server and database, and stop releases both. awaitOnMain runs the suspending wait on an
 * IO coroutine while the test thread keeps idling the Robolectric main looper, so main-thread work
 * posted by the view model can run.
 */
package de.dradefen.apps.ui.page.mobile.publisherPage.component.bottomsheet.favoritePublishers

import android.app.Application
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppNavigator
import unnamed.ExternalLink
import unnamed.TeaserListData

/** The favourite publishers sheet lists the buttons of the user's favourite stations, as the playout server gives them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class FavoritePublishersBottomSheetContentViewModelTest {
    /**
     * start() runs while the instance is built, so the server is running before the playout client
     * is created in the test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    /**
     * The database is in memory, so no favourites carry over between tests.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    // The view model works on the main thread, which the test thread drives while it waits.
    private fun <T> awaitOnMain(block: suspend () -> T): T {
        // If no state matches within 20 s, withTimeout throws and completes the deferred
        // exceptionally. The loop then ends, and await rethrows, so the test fails instead of
        // hanging.
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(20_000) { block() } }
        while (!result.isCompleted) {
            // idle() runs every task queued on the paused main looper. Polling every 5 ms lets
            // those tasks run between checks.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // The deferred has already completed here, so await either returns its value at once or
        // rethrows its failure.
        return runBlocking { result.await() }
    }

    @Test
    fun theSheetListsTheFavouriteStations() {
        val local = PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO)
        val publishers = PublisherUserPreferencesRepository(local, TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
        // The toggle is made once on an empty database, before the view model exists.
        publishers.toggleFavorite("radio-nord", "ls-nord")
        val viewModel = FavoritePublishersBottomSheetContentViewModel(AppNavigator(), publishers)

        // The predicate skips other states and empty lists, so the cast cannot fail on a matched
        // value.
        val state = awaitOnMain { viewModel.uiState.first { it is TeaserListData && it.teasers.isNotEmpty() } } as TeaserListData
        assertEquals(listOf("Radio Nord"), state.teasers.map { (it as ExternalLink).title })
    }
}
