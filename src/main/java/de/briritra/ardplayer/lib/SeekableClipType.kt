/*
 * Three clip kinds, serialized under lowercase names; serialName reads each name back from the
 * serializer descriptor by ordinal.
 */
package de.briritra.ardplayer.lib

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
enum class SeekableClipType {

    @SerialName("news")
    NEWS,

    @SerialName("weather")
    WEATHER,

    @SerialName("traffic")
    TRAFFIC;

    val serialName get() = serializer().descriptor.getElementName(ordinal)
}
