/*
 * Checks that PublisherUserPreferencesRepository combines the user's favourite publishers, stored
 * in an in-memory Room database, with the publisher buttons from the playout API on a local
 * BackendServer. Favourites are toggled one at a time. After each step, the test waits for a
 * loaded page whose button titles equal the expected list.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.data

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.ExternalLink
import unnamed.PageLoaded

/** Of the publishers' buttons the playout server gives, the repository keeps those of the user's favourite publishers. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PublisherUserPreferencesRepositoryTest {
    /**
     * Started and made the app's backend when the test instance is built; stop() shuts it down.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    /**
     * Only PageLoaded states can match; other states give null and are skipped. The cast throws if
     * a button is not an ExternalLink. The timeout fails the test after 10 seconds.
     */
    private suspend fun Flow<*>.buttonTitles(expected: List<String>) = withTimeout(10_000) {
        first { state -> (state as? PageLoaded)?.let { (it.data as List<*>).map { button -> (button as ExternalLink).title } } == expected }
    }

    @Test
    fun onlyTheButtonsOfFavouritePublishersStay(): Unit = runBlocking {
        val local = PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO)
        val repository = PublisherUserPreferencesRepository(local, TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))

        // With no favourites stored, the loaded page must hold no buttons at all.
        repository.getFavoritePublisherButtonTeasers().buttonTitles(emptyList())
        repository.toggleFavorite("radio-süd", "ls-süd")
        // The titles come from the server's buttons; only the ids are stored locally.
        repository.getFavoritePublisherButtonTeasers().buttonTitles(listOf("Radio Süd"))
        repository.toggleFavorite("radio-nord", "ls-nord")
        // Radio Nord is expected first although radio-süd was added first, so this order does not
        // follow the order of adding.
        repository.getFavoritePublisherButtonTeasers().buttonTitles(listOf("Radio Nord", "Radio Süd"))
    }
}
