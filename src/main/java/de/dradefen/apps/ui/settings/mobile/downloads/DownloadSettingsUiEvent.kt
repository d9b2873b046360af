package de.dradefen.apps.ui.settings.mobile.downloads

/** An action on the download settings screen, handled by [DownloadSettingsViewModel.onUiEvent]. */
interface DownloadSettingsUiEvent
