package de.briritra.ardplayer.lib

/**
 * Playback speeds; the name spells the factor (RATE_1_5 is 1.5).
 */
enum class PlaybackRate(internal val rate: Float) {
    RATE_0_5(0.5f),
    RATE_0_75(0.75f),
    RATE_1(1.0f),
    RATE_1_25(1.25f),
    RATE_1_5(1.5f),
    RATE_1_75(1.75f),
    RATE_2(2.0f),
}
