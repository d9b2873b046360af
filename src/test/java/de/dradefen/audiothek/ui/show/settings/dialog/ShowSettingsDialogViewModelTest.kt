package de.dradefen.audiothek.ui.show.settings.dialog

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.app.review.data.PositiveEventSource
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import de.dradefen.audiothek.functionality.groupings.use.cases.DeleteGroupingUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.startedPushRepository
import kotlinx.coroutines.CoroutineScope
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
import unnamed.Analytics
import unnamed.ChannelRepository
import unnamed.GroupingsProvider
import unnamed.InitialLoadUseCase
import unnamed.PageLoaded
import unnamed.PushChannelId
import unnamed.PushChannelsHolder
import unnamed.PushPermissionRequest
import unnamed.PushRepository
import unnamed.RepositoryHolder
import unnamed.ShowDialogPushState
import unnamed.ShowRepository
import unnamed.ShowSettingsContent
import unnamed.SubscribedPushChannelIdsUseCase

/** The dialog shows its show from the backend; the show's push switched on subscribes its channel (once the device lets notifications show), off unsubscribes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ShowSettingsDialogViewModelTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own started server, stopped
     * in stop().
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * An in-memory database holds no rows from earlier tests and is gone once closed.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * Runs after each test, even a failed one, so the database and the server are released every
     * time.
     */
    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun thePushToggleStoresTheShowsSubscription() {
        val push = runBlocking { startedPushRepository(context) }
        val groupings = GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO)
        // The same handle goes to the view model and to PushRepository, so both read the show id
        // "ps-crime".
        val handle = SavedStateHandle(mapOf("showId" to "ps-crime"))
        // Built as FactoryProvider's case 26 builds it.
        val viewModel = ShowSettingsDialogViewModel(handle, AppNavigator(), PushRepository(push, handle),
            CoroutineScope(Dispatchers.IO), PushChannelsHolder(push), InitialLoadUseCase(ChannelRepository(push.channelsHost)),
            ShowRepository(ProgramSetsGateway(BackendClients.apolloExecutor(context))), RepositoryHolder(push),
            Analytics(GroupingsProvider(groupings), PositiveEventSource(Dispatchers.IO)), DeleteGroupingUseCase(groupings, push),
            GroupingsProvider(groupings), ChannelRepository(push.channelsHost), SubscribedPushChannelIdsUseCase(push),
            SubscribedPushChannelIdsUseCase(push), ConsumableMessagesSender(Dispatchers.IO))
        // Keeps a collector on the flow in the view model's scope while the loop below reads only
        // its current value.
        viewModel.viewModelScope.launch { viewModel.showStateFlow.collect {} }
        val deadline = System.currentTimeMillis() + 20_000
        // Idling runs the work posted to the main looper, and the sleep gives the IO threads time;
        // on timeout the cast below throws instead.
        while (viewModel.showStateFlow.value !is ShowSettingsContent && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val content = viewModel.showStateFlow.value as ShowSettingsContent
        assertEquals(false, content.isPushSubscribed)
        // single() throws unless exactly one ProgramSet is among the loaded data.
        assertEquals("Nachtkrimi", ((content.show as PageLoaded).data as List<*>).filterIsInstance<ProgramSet>().single().title)

        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        // While the device lets no notification show, switching on asks for the permission and waits until it is given.
        push.channelsHost.notificationsEnabled.value = false
        viewModel.onUiEvent(OnPushToggle(true))
        val asked = System.currentTimeMillis() + 20_000
        // Waits for an effect without taking it; tryReceive then takes it without suspending, and
        // gives null if the channel is still empty, which fails the assertion.
        while (viewModel.effectChannel.isEmpty && System.currentTimeMillis() < asked) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(PushPermissionRequest, viewModel.effectChannel.tryReceive().getOrNull())
        // Once notifications are enabled, the waiting switch-on can go on to subscribe.
        push.channelsHost.notificationsEnabled.value = true
        awaitSubscribed(push, viewModel, true)
        viewModel.onUiEvent(OnPushToggle(false))
        awaitSubscribed(push, viewModel, false)
    }

    // Asks the push service for the subscribed channels until they match, and the sheet's switch until it shows them.
    private fun awaitSubscribed(push: de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl, viewModel: ShowSettingsDialogViewModel, subscribed: Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // first skips states that are not PageLoaded and returns the first loaded list of
            // subscribed channel ids.
            val ids = runBlocking(Dispatchers.IO) { (push.subscriptions.first { it is PageLoaded } as PageLoaded).data as List<*> }
            // Returns only when both agree with the expected value; a UI state of another type
            // gives null here, which never matches, so the loop keeps waiting.
            if ((PushChannelId("ps-crime") in ids) == subscribed && (viewModel.uiState.value as? ShowDialogPushState)?.pushEnabled == subscribed) return
            Thread.sleep(10)
        }
        // Reached only when the 20-second deadline passes without both matching.
        fail("the subscriptions or the switch did not change")
    }
}
