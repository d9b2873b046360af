package de.dradefen.audiothek.ui.show.settings.dialog

/** What the show settings dialog reports to its view model. */
sealed interface ShowSettingsDialogUiEvent

/** The show's push notifications switched on or off. */
data class OnPushToggle(val enabled: Boolean) : ShowSettingsDialogUiEvent

/** The show [grouping] chosen for removal from the followed shows. */
data class OnGroupingSelect(val grouping: String) : ShowSettingsDialogUiEvent

object OnBackClick : ShowSettingsDialogUiEvent

object OnDismiss : ShowSettingsDialogUiEvent

object OnRefresh : ShowSettingsDialogUiEvent
