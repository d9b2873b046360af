/*
 * Dark or light color scheme, serialized as the strings "dark" and "light".
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class ColorScheme {
    @SerialName("dark")
    DARK,

    @SerialName("light")
    LIGHT
}
