package de.briritra.ardplayer.lib.jsinterface

import unnamed.JsValueProvider

/**
 * Each jsValue carries its own single quotes, so it can be placed directly into JavaScript source
 * as a string literal. The quoted text is the event name, so renaming a constant is harmless but
 * changing its string changes the event. BUFFERSTART and BUFFEREND are not among the standard HTML
 * media element events.
 */
internal enum class MediaElementEvents(override val jsValue: String) : JsValueProvider {
    /**
     * Fired when the browser has started to load the resource
     */
    LOADSTART("'loadstart'"),

    /**
     * Fired when the browser can start playing the audio/video
     */
    CANPLAY("'canplay'"),

    /**
     * Fired when the audio/video has been started or is no longer paused
     */
    PLAY("'play'"),

    /**
     * Fired when the audio/video has been paused
     */
    PAUSE("'pause'"),

    /**
     * Fired when an error occurred during the loading of an audio/video
     */
    ERROR("'error'"),

    /**
     * Fired when the current playlist has ended
     */
    ENDED("'ended'"),

    /**
     * Fired when the current playback position has changed
     */
    TIMEUPDATE("'timeupdate'"),

    /**
     * Fired when the user starts moving/skipping to a new position in the audio/video
     */
    SEEKING("'seeking'"),

    /**
     * Fired when the user is finished moving/skipping to a new position in the audio/video
     */
    SEEKED("'seeked'"),

    /**
     * Fired when the browser has loaded meta data for the audio/video
     */
    LOADEDMETADATA("'loadedmetadata'"),

    /**
     * Fired when the browser has loaded the current frame of the audio/video
     */
    LOADEDDATA("'loadeddata'"),

    /**
     * Fired when the duration of the audio/video is changed
     */
    DURATIONCHANGE("'durationchange'"),

    /**
     * Fired when the browser is downloading the audio/video
     */
    PROGRESS("'progress'"),

    /**
     * Fired when trying to get media data, but data is not available
     */
    STALLED("'stalled'"),

    /**
     * Fired when the buffering starts
     */
    BUFFERSTART("'bufferstart'"),

    /**
     * Fired when the buffering ends
     */
    BUFFEREND("'bufferend'")
}
