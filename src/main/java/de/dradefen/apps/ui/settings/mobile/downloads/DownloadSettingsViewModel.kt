/*
 * Backs the download settings screen by merging three boolean preferences, the storage migration
 * flag and the storage usage text into one DownloadSettingsState. onUiEvent turns UI events into
 * preference writes, navigation, a storage migration and new network requirements for the Media3
 * download manager. Preference writes reach the screen again through the booleanFlow sources.
 */
package de.dradefen.apps.ui.settings.mobile.downloads

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.exoplayer.scheduler.Requirements
import de.dradefen.apps.functionality.media.download.domain.MediaDownloadsImpl
import de.dradefen.apps.functionality.settings.data.SettingsPreferences
import de.dradefen.audiothek.settings.DownloadStorageTextProvider
import de.dradefen.audiothek.settings.StorageMigrator
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import unnamed.AutoDownloadsClicked
import unnamed.AutoDownloadsRoute
import unnamed.DeleteCompletedAudioChanged
import unnamed.Dispatcher
import unnamed.DownloadSettingsState
import unnamed.DownloadSettingsUiState
import unnamed.DownloadsTarget
import unnamed.ExternalStorageChanged
import unnamed.Initial
import unnamed.MultiBitrateDownloadManager
import unnamed.MyDownloadsClicked
import unnamed.NavigateBackRequested
import unnamed.NavigationDownloadsClosed
import unnamed.NavigationWifiDialog
import unnamed.SettingsNavigation
import unnamed.ShowWifiDialog
import unnamed.WifiDialogClosed
import unnamed.WifiOnlyChanged
import kotlin.time.Duration.Companion.seconds

class DownloadSettingsViewModel(
    internal val navigator: SettingsNavigation,
    internal val settings: SettingsPreferences,
    internal val downloads: Dispatcher,
    internal val settingsRepository: StorageMigrator,
    internal val downloadManager: MultiBitrateDownloadManager,
    downloadsState: DownloadStorageTextProvider,
) : ViewModel() {
    /**
     * autoDownloadsInactive is read from activeAutomaticDownloads at the moment of combining, not
     * observed, so it is refreshed only when one of the five flows emits. Subscribers see Initial
     * until all five have emitted, and collection stops five seconds after the last subscriber
     * leaves.
     */
    val uiState: StateFlow<DownloadSettingsState> =
        combine(
            settings.booleanFlow("saveExternal", false),
            downloadsState.migrationInProgress,
            settings.booleanFlow("useWifiOnly", false),
            settings.booleanFlow("deleteCompletedAudio", false),
            downloadsState.storageUsageText(),
        ) { saveExternal, migrationInProgress, useWifiOnly, deleteCompletedAudio, storageUsage ->
            DownloadSettingsUiState(
                autoDownloadsInactive = !downloads.activeAutomaticDownloads.value,
                saveExternal = saveExternal,
                migrationInProgress = migrationInProgress,
                useWifiOnly = useWifiOnly,
                deleteCompletedAudio = deleteCompletedAudio,
                storageUsage = storageUsage,
            )
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(stopTimeout = 5.seconds), Initial)

    fun onUiEvent(event: DownloadSettingsUiEvent) {
        when (event) {
            is ExternalStorageChanged -> {
                // The preference is stored at once. The migration runs in viewModelScope and is
                // cancelled if the view model is cleared before it finishes.
                settings.setBoolean("saveExternal", event.saveExternal)
                viewModelScope.launch { saveExternalStorage(event) }
            }

            ShowWifiDialog -> navigator.navigate(NavigationWifiDialog(showWifiExplanation = true))
            WifiDialogClosed -> navigator.navigate(NavigationDownloadsClosed)
            is WifiOnlyChanged -> {
                val isWifiOnly = event.useWifiOnly
                settings.setBoolean("useWifiOnly", isWifiOnly)

                // Wi-Fi only requires an unmetered network, and otherwise any network will do;
                // both cases also require storage that is not low. For example, true gives
                // NETWORK_UNMETERED or DEVICE_STORAGE_NOT_LOW. Media3 holds downloads while its
                // requirements are unmet.
                val requirements = Requirements(
                    (if (isWifiOnly) Requirements.NETWORK_UNMETERED else Requirements.NETWORK) or Requirements.DEVICE_STORAGE_NOT_LOW,
                )
                // This local shadows the property of the same name. Each as cast throws
                // ClassCastException if the wrapped value is of another type.
                val downloadManager = (downloadManager.value as MultiBitrateDownloadManager).value as MediaDownloadsImpl
                downloadManager.manager.requirements = requirements
            }

            is DeleteCompletedAudioChanged -> settings.setBoolean("deleteCompletedAudio", event.deleteCompleted)
            NavigateBackRequested -> navigator.back()
            AutoDownloadsClicked -> navigator.navigate(AutoDownloadsRoute.INSTANCE)
            // The row shows the downloads' total size: they open sorted by size.
            MyDownloadsClicked -> navigator.navigate(DownloadsTarget(isSortedBySize = true))
        }
    }

    /**
     * Passes the new choice to the migrator and suspends until it returns.
     */
    private suspend fun saveExternalStorage(event: ExternalStorageChanged) {
        settingsRepository.migrate(event.saveExternal)
    }
}
