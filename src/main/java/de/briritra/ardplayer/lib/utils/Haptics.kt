/*
 * Two serializable haptic patterns, each stored under a name matching its constant.
 */
package de.briritra.ardplayer.lib.utils

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

object Haptics {

    @Serializable
    enum class Pattern {
        @SerialName("SELECT_TICK")
        SELECT_TICK,

        @SerialName("CLICK")
        CLICK;
    }

}
