/*
 * Builds NotificationSettingsViewModel by hand over a started push repository, an in-memory Room
 * database and a BackendServer started for the test, and checks the list state it settles on.
 * Before the view model exists, the test creates radio-nord's notification channel at
 * IMPORTANCE_NONE, writes radio-nord as a favourite and subscribes one push channel. It then keeps
 * uiState collected in the view model's own scope and drives the main looper until a ListHolder
 * shows. The expected items pair each topic with a flag, which is false only for radio-nord, the
 * topic whose channel was created off.
 */
package de.dradefen.audiothek.ui.notificationsettings.overview

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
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
import unnamed.FavoritePublisherIdsUseCase
import unnamed.ListHolder
import unnamed.PushChannelId
import unnamed.PushTopicsUseCase
import unnamed.RadioItem
import unnamed.RepositoryHolder
import unnamed.SubscribedPushChannelIdsUseCase

/** The overview lists the relevant topics and the new-episodes item; a topic whose notification channel is off shows off. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationSettingsViewModelTest {
    /**
     * Built with each test instance, so every test method starts its own server and makes it the
     * app's backend; stop() shuts it down again.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Held in memory only, so no favourite or subscription outlives the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * Both the database and the server belong to this instance, so they are released after each
     * test.
     */
    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun aTopicWhoseChannelIsOffShowsOff() {
        // Must run before the view model reads the channels. The channel id matches the publisher
        // id radio-nord, and IMPORTANCE_NONE is what makes radio-nord's item expected with false.
        context.getSystemService(NotificationManager::class.java)!!
            .createNotificationChannel(NotificationChannel("radio-nord", "Radio Nord", NotificationManager.IMPORTANCE_NONE))
        // runBlocking returns only once the repository has started, so the subscription below goes
        // to a running repository.
        val push = runBlocking { startedPushRepository(context) }
        val preferences = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
        // first { it == true } blocks until the favourite is stored, so the favourites use case
        // already sees radio-nord when the view model first loads.
        runBlocking {
            preferences.toggleFavorite("radio-nord", "ls-nord")
            preferences.getPublisher("radio-nord").first { it == true }
            push.subscribeToPushChannels(listOf(PushChannelId("ps-science")))
        }

        // Built as FactoryProvider's case 13 builds it.
        val viewModel = NotificationSettingsViewModel(AppNavigator(), ConsumableMessagesSender(Dispatchers.IO),
            GetRelevantPushTopicsUseCase(FavoritePublisherIdsUseCase(preferences), PushTopicsUseCase(push), SubscribedPushChannelIdsUseCase(push)),
            RepositoryHolder(push))
        // A collector in viewModelScope keeps uiState subscribed for the whole test, so a state
        // that updates only while collected can move on to ListHolder.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper, where viewModelScope's work is posted, then sleeps 10
        // ms so work on IO threads can finish. After 20 s the loop stops, and the cast below then
        // fails if no ListHolder arrived.
        while (viewModel.uiState.value !is ListHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // A list assertion also checks order: the two topics come first and the subscriptions item
        // comes last.
        assertEquals(listOf(RadioItem("radio-nord", "Radio Nord", false), RadioItem("radio-süd", "Radio Süd", true),
            RadioItem("subscriptions", "Neue Episoden", true)), (viewModel.uiState.value as ListHolder).items)
    }
}
