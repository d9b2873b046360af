package unnamed

// Where the settings screen's entries lead; SettingsNavigation hands them to the app's navigator.

data object NavigationPianoEndpoint

data object NavigationStorage

data object NavigationLicenses

data object NavigationDependencyLicenses

data object NavigationAbout

data object NavigationContact

data object NavigationPrivacy

data object NavigationImprint

data object NavigationTermsOfUse

data object NavigationClose

// What the settings screen reports to the tracking repository.

data object TrackedLicenses : TrackingEvent()

data object TrackedAbout : TrackingEvent()

data object TrackedDependencyLicenses : TrackingEvent()
