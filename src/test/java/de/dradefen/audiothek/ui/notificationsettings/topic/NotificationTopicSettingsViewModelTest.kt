/*
 * Builds NotificationTopicSettingsViewModel by hand for the radio-nord topic over a started push
 * repository, an in-memory Room database and a BackendServer started for the test, then switches
 * one channel on and off. The publisher is stored as a favourite first. The SavedStateHandle
 * carries topicId and topicTitle, and the test drives the main looper until uiState is a
 * MenuHolder. After that it calls onPushChannelEnabledChange twice for ps-crime, both times with
 * the topic it read once. After each call, awaitSubscribed polls the push repository's
 * subscriptions until the change shows. The on step also checks the system notification channel
 * that was created under the topic's id.
 */
package de.dradefen.audiothek.ui.notificationsettings.topic

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SubscribeToPublisherPushChannelUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppNavigator
import unnamed.FavoritePublisherIdsUseCase
import unnamed.GroupingsProvider
import unnamed.ItemData
import unnamed.MenuHolder
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.PushTopicsUseCase
import unnamed.RepositoryHolder
import unnamed.SubscribedPushChannelIdsUseCase

/** A favourite publisher's topic lists its channels; a channel switched on makes the topic's notification channel and subscribes, switched off unsubscribes. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class NotificationTopicSettingsViewModelTest {
    /**
     * Started per test instance and made the app's backend, so every test gets its own server;
     * stop() ends it.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Kept in memory, so the favourite and the groupings vanish with the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * Releases the database and the server that this instance opened.
     */
    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun aChannelOfTheTopicTogglesItsSubscription() {
        // runBlocking waits until the repository has started, because the view model and the use
        // cases all share this one instance.
        val push = runBlocking { startedPushRepository(context) }
        val preferences = PublisherUserPreferencesRepository(PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO))
        // Waiting for the stored favourite before the view model is built lets
        // GetRelevantPushTopicsUseCase find radio-nord as a relevant topic.
        runBlocking {
            preferences.toggleFavorite("radio-nord", "ls-nord")
            preferences.getPublisher("radio-nord").first { it == true }
        }

        // Built as FactoryProvider's case 14 builds it, for the topic the overview opens.
        val viewModel = NotificationTopicSettingsViewModel(SubscribedPushChannelIdsUseCase(push),
            GroupingsProvider(GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO)),
            GetRelevantPushTopicsUseCase(FavoritePublisherIdsUseCase(preferences), PushTopicsUseCase(push), SubscribedPushChannelIdsUseCase(push)),
            AppNavigator(), RepositoryHolder(push), SubscribeToPublisherPushChannelUseCase(push, preferences), RepositoryHolder(push),
            RepositoryHolder(push), RepositoryHolder(push), ConsumableMessagesSender(Dispatchers.IO),
            ProgramSetsGateway(BackendClients.apolloExecutor(context)),
            SavedStateHandle(mapOf("topicId" to "radio-nord", "topicTitle" to "Radio Nord")))
        // Keeps a collector on uiState in the view model's scope, so its value can advance while
        // the loop below watches it.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        // Idles the main looper, where the view model's work runs, and sleeps 10 ms between
        // checks. It gives up after 20 s, and the cast below then fails.
        while (viewModel.uiState.value !is MenuHolder && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // This topic is read once and passed to both calls below, so the off call still gets the
        // items as they stood before the on call.
        val topic = (viewModel.uiState.value as MenuHolder).topic
        // Both channels are expected off before any switch, in the order the topic lists them:
        // ps-morning, then ps-crime.
        assertEquals(listOf(ItemData("ps-morning", "radio-nord", "Radio Nord", "Morgenklang", false),
            ItemData("ps-crime", "radio-nord", "Radio Nord", "Nachtkrimi", false)), topic.items)

        // The change is asynchronous, so the assertion waits on the push repository instead of
        // returning straight away.
        viewModel.onPushChannelEnabledChange("ps-crime", true, topic)
        awaitSubscribed(push) { PushChannelId("ps-crime") in it }
        // getNotificationChannel returns null unless a channel exists under the topic id
        // radio-nord. Reading name would then throw, so this line also proves that switching on
        // created the channel.
        assertEquals("Radio Nord", context.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("radio-nord").name)

        // Same channel and the same topic snapshot, now with false, which should remove the
        // subscription.
        viewModel.onPushChannelEnabledChange("ps-crime", false, topic)
        awaitSubscribed(push) { PushChannelId("ps-crime") !in it }
    }

    // Asks the push service for the subscribed channels (as the subscriptions use case does) until they match.
    private fun awaitSubscribed(push: PushNotificationRepositoryImpl, match: (List<*>) -> Boolean) {
        // Each call gets its own 20 s, so the on step and the off step are timed separately.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // first { it is PageLoaded } skips the loading states. It runs on an IO thread and
            // blocks the test thread, while the main looper is idled between polls.
            val ids = runBlocking(Dispatchers.IO) { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> }
            // Returns at the first poll whose ids satisfy match; otherwise the loop sleeps 10 ms
            // and asks again.
            if (match(ids)) return
            Thread.sleep(10)
        }
        // Reached only after the deadline passes with no matching poll.
        fail("the subscriptions did not change")
    }
}
