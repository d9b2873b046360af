package de.dradefen.apps.ui.splash

/**
 * Current state of the splash display.
 */
enum class SplashState {
    /**
     * Declaration order fixes the ordinals, so reordering changes ordinal comparisons.
     */
    INITIALIZING,

    SHOWING,

    HIDING,

    HIDDEN
}
