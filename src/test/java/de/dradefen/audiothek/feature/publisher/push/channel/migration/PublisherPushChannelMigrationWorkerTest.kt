/*
 * Runs the publisher push-channel migration worker against the local backend, an in-memory Room
 * database and a DataStore file of its own. The push repository subscribes to one channel first.
 * The worker gets use cases over that repository, the backend's teasers and the publisher
 * repository built on the database. runWork builds the worker with the given lambda and returns
 * the WorkInfo checked below. The favourites and the migrated flag are then read back.
 */
package de.dradefen.audiothek.feature.publisher.push.channel.migration

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.AddFavoritePublisherUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.runWork
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationHelperImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.DeepLinkIntentFactory
import unnamed.DefaultPublisherStreamsUseCase
import unnamed.FavoritePublisherIdsUseCase
import unnamed.MigrationNotificationSource
import unnamed.NotificationHelperConfig
import unnamed.PreferencesRepositoryImpl
import unnamed.PublisherId
import unnamed.PushChannelId
import unnamed.PushTopicsUseCase
import unnamed.SubscribedPushChannelIdsUseCase

/** The migration (the worker as the worker factory builds it) makes the publisher of a subscribed push channel a favourite and marks itself done. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class PublisherPushChannelMigrationWorkerTest {
    /**
     * The backend is started per test instance and stopped in stop().
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A fresh in-memory database that holds the favourite publishers.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun addsThePublisherOfASubscribedChannelToTheFavourites() = runBlocking {
        // Thirty seconds bound everything, network calls and the worker run included, so a hang
        // fails the test instead of blocking it.
        withTimeout(30.seconds) {
            val repository = startedPushRepository(context)
            // ps-crime is the one subscribed channel the worker has to migrate.
            repository.subscribeToPushChannels(listOf(PushChannelId("ps-crime")))
            // Teasers come from the backend's playout API; the publisher repository and the
            // default-stream use case both read them.
            val teasers = TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)
            val publishers = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO), teasers)
            // No scope is passed, so DataStore uses its default one; the file name keeps this flag
            // apart from other tests' stores.
            val preferences = PreferencesRepositoryImpl(SoundsPreferencesStore(PreferenceDataStoreFactory.create(
                produceFile = { context.preferencesDataStoreFile("push_channel_migration_test") })))
            // Any platform icon and colour will do, since no notification content is checked here.
            val helper = NotificationHelperImpl(context, DeepLinkIntentFactory(context), ImageUtilsImpl(context), NotificationHelperConfig(android.R.drawable.ic_popup_reminder, android.R.color.black))
            // The lambda receives the context and parameters WorkManager supplies and builds the
            // worker from the objects above.
            val info = runWork(context, OneTimeWorkRequestBuilder<PublisherPushChannelMigrationWorker>().build()) { appContext, parameters ->
                PublisherPushChannelMigrationWorker(appContext, parameters, preferences, MigrationNotificationSource(helper),
                    SubscribedPushChannelIdsUseCase(repository), PushTopicsUseCase(repository), DefaultPublisherStreamsUseCase(teasers),
                    FavoritePublisherIdsUseCase(publishers), AddFavoritePublisherUseCase(publishers))
            }

            // Success alone isn't enough; the favourites and the flag below show what the worker
            // actually did.
            assertEquals(WorkInfo.State.SUCCEEDED, info.state)
            // first { isNotEmpty() } skips any empty emission; radio-nord is the publisher
            // expected for the ps-crime channel.
            assertTrue(PublisherId("radio-nord") in FavoritePublisherIdsUseCase(publishers).favoritePublisherIds().first { it.isNotEmpty() })
            // The worker marks the migration as done in the preferences.
            assertTrue(preferences.migratedFlow.first())
        }
    }
}
