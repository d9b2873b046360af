package de.briritra.ardplayer.lib

import unnamed.ContentSerializer
import unnamed.SerialName

@ContentSerializer
enum class SeekableClipType {

    @SerialName("news")
    NEWS,

    @SerialName("weather")
    WEATHER,

    @SerialName("traffic")
    TRAFFIC;

    val serialName get() = serializer().descriptor.getElementName(ordinal)
}
