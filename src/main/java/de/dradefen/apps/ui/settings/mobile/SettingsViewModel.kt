/*
 * Backs the mobile settings screen by merging seek intervals, appearance and debug preferences,
 * the now-playing flag and a refresh counter into one StateFlow of SettingsUiState. onUiEvent
 * turns each UI event into a preference write, a night-mode change, a navigation call, an activity
 * start, a playback controller call or a one-off event on pendingEvents. Preference writes reach
 * the screen again through the same booleanFlow sources the state is built from, so the view model
 * never sets the state itself.
 */
package de.dradefen.apps.ui.settings.mobile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.apps.ui.dependency.licenses.mobile.DependencyLicensesActivity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import de.dradefen.audiothek.account.overview.AccountOverviewRoute
import unnamed.AboutClicked
import unnamed.AccountClicked
import unnamed.BackClicked
import unnamed.BuildInfo
import unnamed.CloseClicked
import unnamed.ContactClicked
import unnamed.DarkModeFollowSystemToggle
import unnamed.DarkModeToggle
import unnamed.DebugLeakCanaryToggle
import unnamed.DebugPianoToggle
import unnamed.DependencyLicensesClicked
import unnamed.ForwardSeekIntervalSelected
import unnamed.ImprintClicked
import unnamed.LicenseActivityClicked
import unnamed.LicensesFromTrackerClicked
import unnamed.NewsletterClicked
import unnamed.NotificationsClicked
import unnamed.MultiBitrateDownloadManager
import unnamed.NavigationAbout
import unnamed.NavigationClose
import unnamed.NavigationContact
import unnamed.NavigationDependencyLicenses
import unnamed.NavigationImprint
import unnamed.NotificationSettings
import unnamed.NavigationLicenses
import unnamed.NavigationPianoEndpoint
import unnamed.NavigationPrivacy
import unnamed.NavigationTermsOfUse
import unnamed.NavigationStorage
import unnamed.OnBackwardSeekIntervalSelected
import unnamed.PianoEndpointClicked
import unnamed.PianoEndpointReset
import unnamed.PlayerEventSource
import unnamed.PlaybackController
import unnamed.PrivacyClicked
import unnamed.RateInStoreClicked
import unnamed.RefreshClicked
import unnamed.ReloadClicked
import unnamed.ReloadRequested
import unnamed.SettingsActions
import unnamed.SettingsNavigation
import unnamed.ShowAction1
import unnamed.ShowAction2
import unnamed.ShowAction3
import unnamed.ShowAction4
import unnamed.StorageClicked
import unnamed.TermsOfUseClicked
import unnamed.TrackedAbout
import unnamed.TrackedDependencyLicenses
import unnamed.TrackedLicenses
import unnamed.Event2 as UiEvent
import kotlin.time.Duration.Companion.seconds

/**
 * seekInterval and buildInfo are read only while the object is built: the first feeds the combined
 * state, and the second supplies clientType and the store target.
 */
@Suppress("LongParameterList")
class SettingsViewModel(
    seekInterval: PlayerEventSource,
    internal val dependencies: PlayerEventSource,
    internal val downloadManager: MultiBitrateDownloadManager,
    private val navigator: SettingsNavigation,
    private val actions: SettingsActions,
    private val playbackController: PlaybackController,
    private val settings: SettingsPreferences,
    buildInfo: BuildInfo,
) : ViewModel() {
    /**
     * These are fixed strings, not taken from buildInfo. They are copied into the initial state
     * and into every combined state, so the screen shows them before any source emits.
     */
    val appVersion = "4.8.0 (44195)"
    val playerVersion = "7.17.1"
    val clientType = buildInfo.clientType
    private val appStoreTarget = buildInfo.appStoreTarget

    /**
     * Carries one-off events with no replay. tryEmit never suspends, and the one-slot buffer lets
     * a single event wait for a slow collector. An event emitted while that slot is full, or while
     * nothing collects, is dropped.
     */
    private val events = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)

    val pendingEvents: SharedFlow<UiEvent> = events

    /**
     * Changes only on RefreshClicked. It reaches the state as refreshTimestamp, so each click (0
     * becomes 1, then 2) yields a state unequal to the last, and StateFlow emits it even when no
     * setting changed.
     */
    private val refreshCounter = MutableStateFlow(0)

    /**
     * Groups three sources into a Triple because the typed combine overloads take at most five
     * flows and uiState needs seven. It emits only after each of the three has a value.
     */
    private val playbackAndAppearance =
        combine(
            seekInterval.seekInterval,
            settings.booleanFlow("darkModeFollowSystem", true),
            settings.booleanFlow("darkMode", false),
        ) { seekIntervals, darkModeFollowSystem, darkMode ->
            Triple(seekIntervals, darkModeFollowSystem, darkMode)
        }

    /**
     * Rebuilt whenever any of the five inputs emits, once all have emitted; until then subscribers
     * see Initial with the version strings. WhileSubscribed keeps upstream running for five
     * seconds after the last collector leaves, so a short gap such as a configuration change does
     * not restart the sources.
     */
    val uiState: StateFlow<SettingsUiState> =
        combine(
            playbackAndAppearance,
            settings.booleanFlow("debugPianoEndpointToggle", false),
            settings.booleanFlow("debugLeakCanaryToggle", false),
            playbackController.validNowPlaying,
            refreshCounter,
        ) { (seekIntervals, darkModeFollowSystem, darkMode), debugPianoEndpoint, debugLeakCanary, showNowPlaying, refreshTimestamp ->
            SettingsUiState(
                seekIntervals = seekIntervals,
                darkModeFollowSystem = darkModeFollowSystem,
                darkMode = darkMode,
                showNowPlaying = showNowPlaying,
                refreshTimestamp = refreshTimestamp,
                debugPianoEndpoint = debugPianoEndpoint,
                debugLeakCanary = debugLeakCanary,
                appVersion = appVersion,
                playerVersion = playerVersion,
            )
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(stopTimeout = 5.seconds),
            SettingsUiState.Initial.copy(appVersion = appVersion, playerVersion = playerVersion),
        )

    /**
     * Only the seek interval branches launch coroutines; every other branch makes its calls
     * directly before this returns.
     */
    fun onUiEvent(event: UiEvent) {
        when (event) {
            RefreshClicked -> refreshCounter.value += 1
            is DarkModeFollowSystemToggle -> {
                val isFollowSystem = event.checked
                settings.setBoolean("darkModeFollowSystem", isFollowSystem)
                // When following the system is turned off, the stored darkMode value picks the
                // fixed mode. For example, darkMode true gives MODE_NIGHT_YES, and darkMode false
                // or unset gives MODE_NIGHT_NO.
                applyNightMode(
                    if (isFollowSystem) {
                        MODE_NIGHT_FOLLOW_SYSTEM
                    } else if (settings.preferences.getBoolean("darkMode", false)) {
                        MODE_NIGHT_YES
                    } else {
                        MODE_NIGHT_NO
                    },
                )
            }

            is DarkModeToggle -> {
                val isDarkMode = event.checked
                settings.setBoolean("darkMode", isDarkMode)
                applyNightMode(if (isDarkMode) MODE_NIGHT_YES else MODE_NIGHT_NO)
            }

            is ForwardSeekIntervalSelected -> viewModelScope.launch { setSeekInterval(true, event.interval) }
            is OnBackwardSeekIntervalSelected -> viewModelScope.launch { setSeekInterval(false, event.interval) }
            PianoEndpointClicked -> navigator.navigate(NavigationPianoEndpoint)
            StorageClicked -> navigator.navigate(NavigationStorage)
            LicensesFromTrackerClicked -> {
                // Here and for About, track is called before navigate.
                navigator.tracker.track(TrackedLicenses)
                navigator.navigate(NavigationLicenses)
            }

            DependencyLicensesClicked -> navigator.navigate(NavigationDependencyLicenses)
            AboutClicked -> {
                navigator.tracker.track(TrackedAbout)
                navigator.navigate(NavigationAbout)
            }

            ContactClicked -> navigator.navigate(NavigationContact)
            PrivacyClicked -> navigator.navigate(NavigationPrivacy)
            ImprintClicked -> navigator.navigate(NavigationImprint)
            NotificationsClicked -> navigator.navigate(NotificationSettings)
            TermsOfUseClicked -> navigator.navigate(NavigationTermsOfUse)
            AccountClicked -> navigator.navigate(AccountOverviewRoute)
            // The store's own link first; without a store app, its web page.
            RateInStoreClicked -> try {
                // startActivity throws ActivityNotFoundException when nothing handles the
                // deeplink. Only that exception is caught, so a failure to open the web URL
                // reaches the caller.
                openLink(appStoreTarget.deeplink(navigator.context.packageName))
            } catch (e: ActivityNotFoundException) {
                openLink(appStoreTarget.webUrl(navigator.context.packageName))
            }

            NewsletterClicked -> openLink(navigator.context.getString(de.dradefen.audiothek.R.string.nav_newsletter_link))
            LicenseActivityClicked -> {
                navigator.tracker.track(TrackedDependencyLicenses)
                val context = navigator.context
                // Android needs FLAG_ACTIVITY_NEW_TASK for starts from a context that is not an
                // Activity.
                context.startActivity(Intent(context, DependencyLicensesActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }

            // The reload is not handled here; it only reaches whoever collects pendingEvents.
            ReloadClicked -> events.tryEmit(ReloadRequested)
            is ShowAction1 -> playbackController.onAction1()
            is ShowAction2 -> playbackController.onAction2()
            is ShowAction3 -> playbackController.onAction3()
            is ShowAction4 -> playbackController.onAction4()
            is DebugPianoToggle -> {
                // Writes false whatever the event carries, then emits PianoEndpointReset. The
                // write also flows back into uiState as debugPianoEndpoint false.
                settings.setBoolean("debugPianoEndpointToggle", false)
                events.tryEmit(PianoEndpointReset)
            }

            is DebugLeakCanaryToggle -> {
                // Also stores false before handing off to the playback controller.
                settings.setBoolean("debugLeakCanaryToggle", false)
                playbackController.onLeakCanary()
            }

            CloseClicked -> navigator.navigate(NavigationClose)
            BackClicked -> navigator.back()
        }
    }

    /** Opens [url] in the app that shows it (started from the navigator's context, as the licences activity is). */
    private fun openLink(url: String) =
        navigator.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))

    private fun applyNightMode(nightMode: Int) {
        // setDefaultNightMode is process-wide: AppCompat applies it to the app's running
        // activities, not only this screen.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Suspends until actions returns. true selects the forward interval and false the backward
     * one, as the two onUiEvent branches pass it.
     */
    private suspend fun setSeekInterval(
        isForwardInterval: Boolean,
        seekInterval: SeekInterval,
    ) = actions.setSeekInterval(isForwardInterval, seekInterval)
}
