/*
 * Tests the auto-download view model against an in-memory Room database and a local backend server
 * that the app is pointed at. Each test builds the view model through viewModel(), which seeds the
 * followed shows and the first one's device mark before construction. It then keeps uiState
 * collected and polls it with awaitState, which pumps the main looper. Both database and server
 * belong to the test instance and are closed in stop() after each test.
 */
package de.dradefen.audiothek.ui.auto.downloads

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppNavigator
import unnamed.AutoDownloadsContentState
import unnamed.GenericCause
import unnamed.GroupingsProvider
import unnamed.GroupingEntity
import unnamed.SetAutoDownloadUseCase
import unnamed.ShowItem
import unnamed.SubscriptionRepository

/** The saved podcasts load from the stand-in with their auto-download mark; a show switched on is stored for this device. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class AutoDownloadsViewModelTest {
    /**
     * Started when the test instance is created, so it already answers before any view model
     * queries it.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    /**
     * In memory and built per test instance, so each test starts from empty tables.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    // Built as FactoryProvider's case 2 builds it; the groupings as the component does (slot 109): the saved
    // podcasts [showIds], the first with auto download on.
    private fun viewModel(vararg showIds: String): AutoDownloadsViewModel {
        val groupings = GroupingsProvider(GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO))
        // The writes finish before the view model exists, so its first read sees them.
        runBlocking(Dispatchers.IO) {
            showIds.forEach { database.groupingDao.insertOrReplace(GroupingEntity(1L, 1L, it)) }
            // first() throws when no id is given, so viewModel needs at least one show.
            database.deviceSpecificGroupingDao.setAutoDownloadEnabled(showIds.first(), true)
        }
        // The collector lives as long as viewModelScope and keeps a subscriber on uiState while
        // awaitState polls its value.
        return AutoDownloadsViewModel(
            SavedStateHandle(), AppNavigator(), SetAutoDownloadUseCase(groupings),
            ProgramSetsGateway(BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext())),
        ).also { vm -> vm.viewModelScope.launch { vm.uiState.collect {} } }
    }

    private fun AutoDownloadsViewModel.awaitState(done: (AutoDownloadsContentState?) -> Boolean = { it != null }): AutoDownloadsContentState {
        // On timeout the loop simply ends; the state found then is returned, and the !! below
        // throws if it is still null.
        val deadline = System.currentTimeMillis() + 10_000
        // Empty until the stored groupings have come in.
        while (uiState.value.let { it == null || it == AutoDownloadsContentState.Empty || !done(it) } && System.currentTimeMillis() < deadline) {
            // Runs the tasks posted to the main looper; the sleep gives the database and network
            // threads time to deliver.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Returned even when done never held, so the caller's assertion reports the actual state.
        return uiState.value!!
    }

    @Test
    fun showSwitchedOnIsStoredForThisDevice() {
        val viewModel = viewModel("ps-crime", "ps-morning")

        val expected = listOf(ShowItem("ps-crime", "Nachtkrimi", true), ShowItem("ps-morning", "Morgenklang", false))
        // The marks come from their own table, before the list or after it.
        val shows = (viewModel.awaitState { expected == (it as? AutoDownloadsContentState.Content)?.shows } as AutoDownloadsContentState.Content).shows
        assertEquals(expected, shows)

        viewModel.onUiEvent(AutoDownloadsUiEvent.Download("ps-morning", true))
        val stored = runBlocking {
            // first { it } waits for the mark to turn true, since the event stores it
            // asynchronously; the timeout turns a missing write into a failure.
            withTimeout(10_000) { SubscriptionRepository(database.deviceSpecificGroupingDao).getAutoDownloadFlow("ps-morning").first { it } }
        }
        assertTrue(stored)
    }

    @Test
    fun anUnknownShowFailsTheList() {
        // One id the backend does not know leaves the whole list in Loading with a GenericCause,
        // not in Content; the default done accepts this state.
        assertEquals(AutoDownloadsContentState.Loading(GenericCause(null)), viewModel("ps-crime", "ps-unknown").awaitState())
    }
}
