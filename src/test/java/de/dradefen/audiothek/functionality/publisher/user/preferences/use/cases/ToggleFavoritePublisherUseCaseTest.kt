/*
 * Exercises ToggleFavoritePublisherUseCase, as the livestream heart uses it, through three steps.
 * A call with a publisher id returns ADDED. Once a push channel is subscribed, a call with a null
 * first argument returns a Removed result. Running that result's undo action stores the favourite
 * again. After each step the test waits on preferences.getPublisher until the stored flag matches,
 * so each check sees the write of the step before. WorkManager is initialized at the start of the
 * test, before any use case is built.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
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
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.ToggleResultKind

/** The heart on a livestream (the use case as the teaser handler gets it): liking stores the publisher as favourite; unliking a favourite with subscribed push channels removes it, and its undo makes it a favourite again. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ToggleFavoritePublisherUseCaseTest {
    /**
     * The server is started and set as the app's backend at construction; the push repository and
     * playout client below reach it.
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
    fun likingStoresTheFavouriteAndUnlikingRemovesItUndoably(): Unit = runBlocking {
        withTimeout(30.seconds) {
            // WorkManager gets a default configuration here, before
            // UnsubscribeFromPushChannelsByPublisherUseCase is built with the context.
            WorkManager.initialize(context, Configuration.Builder().build())
            val push = startedPushRepository(context)
            val preferences = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
                TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
            val toggle = ToggleFavoritePublisherUseCase(preferences, push, UnsubscribeFromPushChannelsByPublisherUseCase(context),
                GetPublisherStateUseCase(push, preferences))

            // The first toggle passes the publisher id and expects ADDED as the first non-loading
            // result.
            assertEquals(PageLoaded(ToggleResultKind.ADDED), toggle("radio-nord", "ls-nord").filterResult().first())
            // Suspends until the stored favourite flag reads true. A flag that never turns true
            // ends in the timeout.
            preferences.getPublisher("radio-nord").first { it == true }

            // A subscribed channel is needed so the following unlike takes the path for a
            // favourite with subscribed push channels.
            push.subscribeToPushChannels(listOf(PushChannelId("ps-crime")))
            // With null as the first argument the result must be the Removed kind. Any other kind
            // fails the cast and ends the test.
            val removed = (toggle(null, "ls-nord").filterResult().first() as PageLoaded).data as ToggleResultKind.Removed
            // Waits until the stored flag reads false, which confirms the removal before the undo
            // runs.
            preferences.getPublisher("radio-nord").first { it == false }

            // undoAction is nullable, so !! fails the test when Removed carries no undo. Calling
            // it should store the favourite again, as checked next.
            removed.undoAction!!()
            preferences.getPublisher("radio-nord").first { it == true }
        }
    }
}
