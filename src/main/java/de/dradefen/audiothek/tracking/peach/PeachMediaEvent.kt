/*
 * Playback events, each holding a fixed id prefixed with media_.
 */
package de.dradefen.audiothek.tracking.peach

enum class PeachMediaEvent(val id: String) {
    MediaPlay("media_play"),
    MediaPause("media_pause"),
    MediaSeek("media_seek"),
    MediaStop("media_stop"),
    MediaEnd("media_end")
}
