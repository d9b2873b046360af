package de.dradefen.apps.ui.splash.impl

import kotlinx.coroutines.delay
import unnamed.SplashTimings

/**
 * Manages the splash screen state.
 */
class SplashManagerImpl {
    var splashShown = false
    /**
     * Caps the splash: once MAXIMUM_DURATION elapses, splashShown becomes true regardless.
     */
    private suspend fun ensureMaximumSplashDuration() {
        delay(SplashTimings.MAXIMUM_DURATION)
        if (!splashShown) {
            splashShown = true
        }
    }
}
