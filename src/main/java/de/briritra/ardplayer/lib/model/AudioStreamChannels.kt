/*
 * Channel layout of an audio stream, read and written under the lowercase SerialName of each
 * constant.
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AudioStreamChannels {
    @SerialName("mono")
    MONO,

    @SerialName("stereo")
    STEREO,

    @SerialName("surround")
    SURROUND
}
