package de.dradefen.apps.functionality.tracking.data.piano.model

/**
 * Enum for environment codes.
 */
enum class PianoEnvironment(val siteId: Int) {
    /**
     * Each environment carries its own distinct site id, and no id is shared.
     */
    DEV(634412),
    TEST(634413),
    PROD(634414),
}
