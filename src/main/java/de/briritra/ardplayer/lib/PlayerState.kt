package de.briritra.ardplayer.lib

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state the player page reports through updateStateBool / updateStateDouble.
 */
class PlayerState {
    val isInitialised = MutableStateFlow(false)
    val isPlaying = MutableStateFlow(false)
    val isBuffering = MutableStateFlow(false)
    val isLive = MutableStateFlow(false)
    val isAtEnd = MutableStateFlow(false)
    val currentTime = MutableStateFlow(0.0)
    val duration = MutableStateFlow(0.0)
    val isFullscreen = MutableStateFlow(false)
    val isShowingError = MutableStateFlow(false)
    val isRemotePlayback = MutableStateFlow(false)
    val isAudio = MutableStateFlow(false)
    val castConnected = MutableStateFlow(false)

    /** Whether the page handles back itself. */
    var willHandleBackNav = false
}
