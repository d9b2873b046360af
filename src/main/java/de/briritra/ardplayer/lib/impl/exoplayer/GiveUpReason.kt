/*
 * Reasons the playback recovery gives when it stops retrying and escalates.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

enum class GiveUpReason {
    PERMANENT,
    NETWORK_INTACT,
    RESUME_FAILED,
    RECONNECT_TIMEOUT,
}
