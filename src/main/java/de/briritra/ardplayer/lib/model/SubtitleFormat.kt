package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Names are lowercase without separators, e.g. EBU_TT is "ebutt" and WEB_VTT is "webvtt".
 */
@Serializable
public enum class SubtitleFormat {

    /**
     * EBU-TT
     */
    @SerialName("ebutt")
    EBU_TT,

    /**
     * Embedded subtitles within the video stream
     */
    @SerialName("embedded")
    EMBEDDED,

    /**
     * WebVTT
     */
    @SerialName("webvtt")
    WEB_VTT
}
