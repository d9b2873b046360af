package de.briritra.ardplayer.lib

/**
 * Visibility levels of the audio player. Only HIDDEN applies regardless of available content.
 */
enum class ArdPlayerLayoutState {

    /**
     * Hide AudioPlayer, independent of content.
     */
    HIDDEN,

    /**
     * AudioPlayer is segmented for preview and shown in player-container, if content is available.
     */
    COLLAPSED,

    /**
     * AudioPlayer is expanded and shown bottom sheet, if content is available.
     */
    EXPANDED,
}
