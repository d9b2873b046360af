/*
 * Builds a SettingsViewModel by hand over real seek-interval, settings and tracking stores on the
 * Robolectric context. Its PlaybackController's actions do nothing, and its validNowPlaying emits
 * only false. showScreen starts a collector of uiState in the view model's own scope and sends
 * RefreshClicked. awaitState then polls uiState.value, idling the main looper, until a predicate
 * holds or 10 s pass. Each test sends one event and checks both the emitted state and the value
 * the store or AppCompatDelegate now holds.
 */
package de.dradefen.apps.ui.settings.mobile

import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType
import de.dradefen.apps.functionality.tracking.data.data.store.TrackingDataStoreDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.apps.functionality.tracking.data.piano.PianoDataSourceImpl
import de.dradefen.apps.functionality.tracking.data.piano.store.PianoDataStoreImpl
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppBuildConfig
import unnamed.AppNavigator
import unnamed.BuildInfo
import unnamed.DarkModeFollowSystemToggle
import unnamed.ForwardSeekIntervalSelected
import unnamed.MultiBitrateDownloadManager
import unnamed.PlaybackController
import unnamed.PlayerEventSource
import unnamed.PropertyReader
import unnamed.RefreshClicked
import unnamed.RepositoryObserver
import unnamed.SettingsActions
import unnamed.SettingsNavigation
import unnamed.TrackingPreferences

/** The settings screen's choices are stored and come back in the view model's state. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SettingsViewModelTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * This one instance is shared by every RepositoryObserver below and read directly in
     * chosenForwardIntervalIsStoredAndShown, so that test sees what the view model wrote.
     */
    private val seekIntervals = SeekIntervalDataStoreDataSourceImpl(context, Dispatchers.IO)
    /**
     * The same preferences reach PropertyReader and the view model, so a value written in a test
     * before showScreen is what the screen reads.
     */
    private val settings = SettingsPreferences(context, Provider { Unit })

    // Built as FactoryProvider's case 25 builds it, the tracking repository as the component does (slots 89 to 93).
    private val viewModel = run {
        val io = Dispatchers.IO
        val appInfo = AppBuildConfig(BuildInfo(ClientType.AS_MOBILE))
        val piano = PianoDataSourceImpl(context, io, PianoDataStoreImpl(context, io), appInfo, PropertyReader(settings, 11))
        val tracking = TrackingRepositoryImpl(context, io, piano, TrackingDataStoreDataSourceImpl(context, io),
            PropertyReader(Unit, 17), appInfo, TrackingPreferences(context, io))
        // Every action is a no-op and validNowPlaying emits false once, so the view model always
        // sees nothing playing.
        val player = object : PlaybackController {
            override val validNowPlaying = flowOf(false)
            override fun onAction1() = Unit
            override fun onAction2() = Unit
            override fun onAction3() = Unit
            override fun onAction4() = Unit
            override fun onLeakCanary() = Unit
        }
        SettingsViewModel(PlayerEventSource(RepositoryObserver(seekIntervals)), PlayerEventSource(RepositoryObserver(seekIntervals)),
            MultiBitrateDownloadManager(Unit), SettingsNavigation(AppNavigator(), tracking, context),
            SettingsActions(RepositoryObserver(seekIntervals)), player, settings, appInfo.buildInfo)
    }

    // The screen collects the state and, on resume, asks for a refresh; the state shows once every setting has been read.
    private fun showScreen() {
        // The collector lives in viewModelScope and keeps uiState collected while awaitState reads
        // .value.
        viewModel.viewModelScope.launch { viewModel.uiState.collect {} }
        viewModel.onUiEvent(RefreshClicked)
        // Only one RefreshClicked is sent, so a refreshTimestamp of 1 marks the state that follows
        // this refresh.
        awaitState { it.refreshTimestamp == 1 }
    }

    private fun awaitState(match: (SettingsUiState) -> Boolean): SettingsUiState {
        val deadline = System.currentTimeMillis() + 10_000
        // The predicate is checked before each idle, so a state that already matches returns
        // without idling.
        while (!match(viewModel.uiState.value) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The current value is returned even after the deadline, so the caller's assertions report
        // a timeout as a wrong value.
        return viewModel.uiState.value
    }

    @Test
    fun chosenForwardIntervalIsStoredAndShown() {
        showScreen()

        viewModel.onUiEvent(ForwardSeekIntervalSelected(SeekInterval.SECONDS_30))

        val state = awaitState { it.seekIntervals.forwardInterval == SeekInterval.SECONDS_30 }
        assertEquals(SeekInterval.SECONDS_30, state.seekIntervals.forwardInterval)
        // Reading the store directly shows the choice was persisted, not only held in the state.
        assertEquals(SeekInterval.SECONDS_30, runBlocking { seekIntervals.getSeekIntervals().first().forwardInterval })
    }

    @Test
    fun leavingFollowSystemTakesTheStoredDarkMode() {
        // Written before showScreen so the first read of every setting already sees darkMode true.
        settings.setBoolean("darkMode", true)
        showScreen()

        viewModel.onUiEvent(DarkModeFollowSystemToggle(false))

        assertFalse(awaitState { !it.darkModeFollowSystem }.darkModeFollowSystem)
        // getDefaultNightMode is process-wide. MODE_NIGHT_YES shows that leaving follow-system
        // applied the stored darkMode of true.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }
}
