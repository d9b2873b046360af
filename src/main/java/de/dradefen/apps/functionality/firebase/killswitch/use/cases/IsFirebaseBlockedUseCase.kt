package de.dradefen.apps.functionality.firebase.killswitch.use.cases

import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.first
import unnamed.FirebaseKillSwitchFlow
import unnamed.defaultTimeout

/**
 * Tells whether Firebase access is blocked for this app version.
 * With [awaitValue] the first emitted value is awaited up to [defaultTimeout],
 * otherwise the currently cached value is used. Falls back to not blocked.
 */
class IsFirebaseBlockedUseCase(
    private val settingsSource: FirebaseKillSwitchFlow
) {
    suspend operator fun invoke(awaitValue: Boolean): Boolean {
        return if (!awaitValue) {
            // An empty replay cache, meaning nothing emitted yet, gives null and so counts as not
            // blocked.
            settingsSource.isBlocked.replayCache.firstOrNull()
        } else {
            // A timeout also gives null, so a source that never emits never blocks.
            withTimeoutOrNull(defaultTimeout) {
                settingsSource.isBlocked.first()
            }
        } ?: false
    }
}
