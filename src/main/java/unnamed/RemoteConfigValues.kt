package unnamed

import de.dradefen.apps.functionality.firebase.killswitch.abstractions.FirebaseKillSwitch

/**
 * The app's remote-config settings, one field a key (read by SoundsFirebaseRemoteConfigDataSource's mapping).
 */
data class RemoteConfigValues(
    val onboardingEnabled: Boolean,
    val onboardingInitialEnabled: Boolean,
    val onboardingArdSoundsInitialEnabled: Boolean,
    val tooltipsArdSoundsEnabled: Boolean,
    val optionalVersionCode: Long,
    val requiredVersionCode: Long,
    val studioFeedbackEnabled: Boolean,
    val studioFeedbackMessiBaseUrl: String,
    val dasdingMigrationEnabled: Boolean,
    val schlagerweltMigrationEnabled: Boolean,
    val schlagerweltMigration2Enabled: Boolean,
    val inAppReviewEnabled: Boolean,
    val killSwitches: FirebaseKillSwitch,
)

// Other names the code gives the same settings.
typealias AppConfig = RemoteConfigValues
typealias KillSwitchSettings = RemoteConfigValues
typealias AppUpdateInfo = RemoteConfigValues
