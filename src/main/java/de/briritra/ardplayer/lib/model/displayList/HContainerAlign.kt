/*
 * Lists HContainer horizontal alignments, each read and written by kotlinx.serialization under its
 * camel case SerialName rather than the constant name.
 */
package de.briritra.ardplayer.lib.model.displayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Possible Horizontal Alignment values of HContainers
 */
@Serializable
enum class HContainerAlign {
    @SerialName("start")
    START,
    @SerialName("center")
    CENTER,
    @SerialName("end")
    END,
    @SerialName("spaceBetween")
    SPACE_BETWEEN,
}
