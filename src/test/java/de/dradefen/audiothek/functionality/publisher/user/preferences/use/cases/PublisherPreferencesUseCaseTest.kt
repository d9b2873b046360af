/*
 * Drives the publisher page's push toggle end to end against a local backend server and an
 * in-memory Room database. The test builds a started push repository and a publisher preferences
 * repository, wraps both in SubscribeToPublisherPushChannelUseCase, switches the channel on and
 * then off, and after each call waits on the repository's subscribed-id flow for the expected set.
 * The fields are created per test instance and released after each test. The 30-second timeout
 * turns a flow that never reaches the expected set into a failure instead of a hang.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.PushChannelId

/** The page's push toggle (SubscribeToPublisherPushChannelUseCase) switches the event's channel on at the push backend, and off again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PublisherPreferencesUseCaseTest {
    /**
     * The server is started at construction and set as the app's backend, so the push repository
     * and the playout API client built later in the test talk to it.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * The database lives in memory, so each test instance starts with no stored publishers and
     * nothing outlives the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        // Closes the per-instance database and server so the next test's fields can open fresh
        // ones.
        database.close()
        backend.stop()
    }

    @Test
    fun thePageToggleSubscribesAndUnsubscribesTheChannel(): Unit = runBlocking {
        withTimeout(30.seconds) {
            val push = startedPushRepository(context)
            val publishers = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
                TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
            // The use case is held as the PublisherPreferencesUseCase interface, so the calls
            // below go through that interface's togglePushSubscription.
            val toggle: PublisherPreferencesUseCase = SubscribeToPublisherPushChannelUseCase(push, publishers)
            val channel = Publisher("ps-crime", "radio-nord", "Radio Nord", "Nachtkrimi", "radio-nord")

            toggle.togglePushSubscription(channel, true)
            // This line is the assertion. first suspends until an emitted set contains the channel
            // id, and withTimeout fails the test if none ever does.
            push.subscribedPushChannelIds.first { PushChannelId("ps-crime") in it }
            toggle.togglePushSubscription(channel, false)
            // This waits in the same way for an emission without the id. It returns only once the
            // unsubscribe is reflected in the flow.
            push.subscribedPushChannelIds.first { PushChannelId("ps-crime") !in it }
        }
    }
}
