package unnamed

/** What the download settings screen shows: [Initial] until the settings are read, then [DownloadSettingsUiState]. */
sealed interface DownloadSettingsState

data object Initial : DownloadSettingsState

data class DownloadSettingsUiState(
    val autoDownloadsInactive: Boolean,
    val saveExternal: Boolean,
    val migrationInProgress: Boolean,
    val useWifiOnly: Boolean,
    val deleteCompletedAudio: Boolean,
    val storageUsage: List<StorageUsage>,
) : DownloadSettingsState
