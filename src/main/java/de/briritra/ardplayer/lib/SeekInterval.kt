package de.briritra.ardplayer.lib

/**
 * The skip steps the player page offers; interval is in seconds.
 */
enum class SeekInterval(internal val interval: Int) {
    SECONDS_10(10),
    SECONDS_15(15),
    SECONDS_30(30),
    SECONDS_60(60),
    SECONDS_90(90),
}
