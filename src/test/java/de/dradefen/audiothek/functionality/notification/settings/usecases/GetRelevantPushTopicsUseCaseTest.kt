/*
 * Marks radio-nord as a favourite through the publisher preferences repository and subscribes a
 * started push repository to the ps-science channel. It then checks the topic groups that
 * GetRelevantPushTopicsUseCase derives. Preferences live in an in-memory Room database, and
 * publisher data comes from the local backend's playout API. The use case is built from the
 * favourite publisher ids, the push topics and the subscribed channel ids, and the test takes its
 * first PageLoaded value.
 */
package de.dradefen.audiothek.functionality.notification.settings.usecases

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.FavoritePublisherIdsUseCase
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.PushTopicsUseCase
import unnamed.SubscribedPushChannelIdsUseCase

/** The notification settings' topics: a favourite publisher's topic with all its channels, of another topic only the channel subscribed to. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class GetRelevantPushTopicsUseCaseTest {
    /**
     * Server, context and database belong to this test instance; stop() closes the database and
     * then stops the server.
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
    fun favouritePublishersTopicsAndSubscribedChannelsAreRelevant(): Unit = runBlocking {
        // One 30-second bound covers every wait in the test, so a flow that never emits fails the
        // test instead of hanging it.
        withTimeout(30.seconds) {
            val push = startedPushRepository(context)
            val preferences = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
                TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
            preferences.toggleFavorite("radio-nord", "ls-nord")
            // Waits until getPublisher reports true, so the favourite is stored before the use
            // case reads the favourite ids.
            preferences.getPublisher("radio-nord").first { it == true }
            // Only ps-science is subscribed. It belongs to radio-süd, which is not a favourite.
            push.subscribeToPushChannels(listOf(PushChannelId("ps-science")))

            // The use case may emit other states first; first with is PageLoaded waits for the
            // loaded list.
            val topics = GetRelevantPushTopicsUseCase(FavoritePublisherIdsUseCase(preferences), PushTopicsUseCase(push),
                SubscribedPushChannelIdsUseCase(push)).invoke().first { it is PageLoaded }

            // radio-nord appears with both its channels, ps-morning and ps-crime, because the
            // publisher is a favourite. radio-süd appears with only ps-science, the single
            // subscribed channel. The lists are compared in order, so both group order and channel
            // order count.
            assertEquals(PageLoaded(listOf(
                PublisherStreamGroup("radio-nord", "Radio Nord", listOf(
                    Publisher("ps-morning", "radio-nord", "Radio Nord", "Morgenklang", "radio-nord"),
                    Publisher("ps-crime", "radio-nord", "Radio Nord", "Nachtkrimi", "radio-nord"))),
                PublisherStreamGroup("radio-süd", "Radio Süd", listOf(
                    Publisher("ps-science", "radio-süd", "Radio Süd", "Wissen am Abend", "radio-süd"))))), topics)
        }
    }
}
