package unnamed

import de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsUiEvent

// What the download settings screen reports to its view model.

data class ExternalStorageChanged(val saveExternal: Boolean) : DownloadSettingsUiEvent

data object ShowWifiDialog : DownloadSettingsUiEvent

data object WifiDialogClosed : DownloadSettingsUiEvent

data class WifiOnlyChanged(val useWifiOnly: Boolean) : DownloadSettingsUiEvent

data class DeleteCompletedAudioChanged(val deleteCompleted: Boolean) : DownloadSettingsUiEvent

data object NavigateBackRequested : DownloadSettingsUiEvent

/** The row after the settings' header: the auto-downloads. */
data object AutoDownloadsClicked : DownloadSettingsUiEvent

/** The my-downloads row (its click, CallbackLambda kind 17, stands nowhere): the user's downloads. */
data object MyDownloadsClicked : DownloadSettingsUiEvent

// Where the download settings lead; SettingsNavigation hands them to the app's navigator.

data class NavigationWifiDialog(val showWifiExplanation: Boolean)

data object NavigationDownloadsClosed
