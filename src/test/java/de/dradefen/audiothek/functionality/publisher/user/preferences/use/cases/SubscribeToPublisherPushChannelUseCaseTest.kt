/*
 * Checks that one call of SubscribeToPublisherPushChannelUseCase has two effects. It records the
 * publisher as a favourite in the Room-backed preferences, and it adds the channel to the push
 * repository's subscriptions. The setup matches the page toggle test: a local backend server, a
 * started push repository, and an in-memory database, all released after each test. The use case
 * is called through its invoke operator. The favourite ids and the repository's subscriptions are
 * then each read once to verify both sides.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.FavoritePublisherIdsUseCase
import unnamed.PageLoaded
import unnamed.PublisherId
import unnamed.PushChannelId

/** Subscribing to a publisher's push channel makes the publisher a favourite and subscribes to the channel. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class SubscribeToPublisherPushChannelUseCaseTest {
    /**
     * The server is started and set as the app's backend at construction, before any client below
     * is built, and is stopped after the test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun makesThePublisherAFavouriteAndSubscribes() = runBlocking {
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)
            val publishers = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
                TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))

            // Calls the use case as a function with the publisher and two further ids; the test
            // only needs the call to complete before the checks.
            SubscribeToPublisherPushChannelUseCase(repository, publishers)(
                Publisher("ps-science", "radio-süd", "Radio Süd", "Wissen am Abend", "radio-süd"), "radio-süd", "ls-sued")

            // first skips empty emissions, so the check runs on the first non-empty favourite set.
            // A set that stays empty ends in the timeout.
            assertTrue(PublisherId("radio-süd") in FavoritePublisherIdsUseCase(publishers).favoritePublisherIds().first { it.isNotEmpty() })
            // filterResult's first value is cast to PageLoaded, which throws if it is another
            // state. Its data is then treated as a list for the membership check.
            assertTrue(PushChannelId("ps-science") in (repository.subscriptions.filterResult().first() as PageLoaded).data as List<*>)
        }
    }
}
