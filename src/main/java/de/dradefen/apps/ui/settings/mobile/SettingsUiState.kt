package de.dradefen.apps.ui.settings.mobile

import unnamed.SeekIntervalPair

/**
 * What the settings screen shows; [refreshTimestamp] changes with each refresh. [appVersion] and [playerVersion] are
 * the closing rows' texts (the view model's versions, as the state builder of another version sets them).
 */
data class SettingsUiState(
    val seekIntervals: SeekIntervalPair,
    val darkModeFollowSystem: Boolean,
    val darkMode: Boolean,
    val showNowPlaying: Boolean,
    val refreshTimestamp: Int,
    val debugPianoEndpoint: Boolean,
    val debugLeakCanary: Boolean,
    val appVersion: String = "",
    val playerVersion: String = "",
) {
    companion object {
        /** Shown until every source has emitted once: the stored settings' defaults. */
        val Initial = SettingsUiState(SeekIntervalPair.DEFAULT, true, false, false, 0, false, false)
    }
}
