package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * OTHER covers every non-German rating; only "fsk" and "other" decode.
 */
@Serializable
public enum class ContentRatingType {

    /**
     * German age rating
     */
    @SerialName("fsk")
    FSK,

    /**
     * non German rating
     */
    @SerialName("other")
    OTHER
}
