package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names use "x" ("16x9"), unlike StreamAspectRatio, which uses a colon.
 */
@Serializable
public enum class ImageAspectRatio {

    /**
     * Standard widescreen aspect ratio
     */
    @SerialName("16x9")
    RATIO_16_9,

    /**
     * Square aspect ratio
     */
    @SerialName("1x1")
    RATIO_1_1
}
