package unnamed

// The events of the settings screen that SettingsViewModel.onUiEvent handles, and the two it sends back to the
// screen (ReloadRequested, PianoEndpointReset). The seek interval choices are ForwardSeekIntervalSelected and
// OnBackwardSeekIntervalSelected; RefreshClicked is the page screens' one.

/** The "follow the system" switch of the dark mode. */
data class DarkModeFollowSystemToggle(val checked: Boolean) : Event2

/** The dark mode switch, used once following the system is off. */
data class DarkModeToggle(val checked: Boolean) : Event2

data class DebugPianoToggle(val checked: Boolean) : Event2

data class DebugLeakCanaryToggle(val checked: Boolean) : Event2

data object ShowAction1 : Event2

data object ShowAction2 : Event2

data object ShowAction3 : Event2

data object ShowAction4 : Event2

data object PianoEndpointClicked : Event2

data object StorageClicked : Event2

data object LicensesFromTrackerClicked : Event2

data object DependencyLicensesClicked : Event2

data object AboutClicked : Event2

data object ContactClicked : Event2

data object PrivacyClicked : Event2

data object ImprintClicked : Event2

// The settings list's entries that no event above names: notifications, terms of use, rating in the store, newsletter.

data object NotificationsClicked : Event2

data object TermsOfUseClicked : Event2

data object RateInStoreClicked : Event2

data object NewsletterClicked : Event2

/** The settings' top row, the account (its text is the account overview's title). */
data object AccountClicked : Event2

data object LicenseActivityClicked : Event2

data object ReloadClicked : Event2

data object CloseClicked : Event2

data object BackClicked : Event2

/** Sent to the screen: copy the app's info (AppInfoCopyAction; the app version row's tap sends ReloadClicked). */
data object ReloadRequested : Event2

/** Sent to the screen: the debug endpoint setting was switched off; the app restarts (AppInfoCopyAction). */
data object PianoEndpointReset : Event2
