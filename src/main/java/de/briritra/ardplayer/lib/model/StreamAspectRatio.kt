package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names use a colon, e.g. Aspect_4_3 is "4:3"; ImageAspectRatio uses "x" instead.
 */
@Serializable
public enum class StreamAspectRatio {

    /**
     * 16:9 widescreen aspect ratio
     */
    @SerialName("16:9")
    Aspect_16_9,

    /**
     * Square aspect ratio
     */
    @SerialName("1:1")
    Aspect_1_1,

    /**
     * Classic TV aspect ratio
     */
    @SerialName("4:3")
    Aspect_4_3
}
