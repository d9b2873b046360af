package de.dradefen.audiothek.ui.show.settings.dialog

/** What the show settings dialog reports to its view model. */
sealed interface ShowSettingsDialogUiEvent

/** The show's push notifications switched on or off. */
data class OnPushToggle(val enabled: Boolean) : ShowSettingsDialogUiEvent

/** The show's automatic download of new episodes switched on or off. */
data class OnAutoDownloadToggle(val enabled: Boolean) : ShowSettingsDialogUiEvent

/** The link to the download settings. */
object OnDownloadSettingsClick : ShowSettingsDialogUiEvent

/** The show removed from the followed shows. */
object OnUnsubscribeClick : ShowSettingsDialogUiEvent

object OnBackClick : ShowSettingsDialogUiEvent

object OnDismiss : ShowSettingsDialogUiEvent

object OnRefresh : ShowSettingsDialogUiEvent
