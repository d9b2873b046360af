/*
 * Classes of playback errors, each saying whether recovery is possible and whether it can succeed
 * without a network change.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

enum class RecoveryClass(
    val isRecoverable: Boolean,
    val recoversWithoutNetworkChange: Boolean = false,
) {
    LIVE_WINDOW(true, recoversWithoutNetworkChange = true),

    RESOURCE_RECLAIMED(true, recoversWithoutNetworkChange = true),

    TRANSIENT(true),

    MANIFEST_MALFORMED(true),

    PERMANENT(false),
}
