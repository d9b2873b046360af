/*
 * Video or audio media, visible only inside this module and serialized as "video" or "audio".
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal enum class MediaType {
    @SerialName("video")
    VIDEO,

    @SerialName("audio")
    AUDIO
}
