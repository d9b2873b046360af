package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire names are camelCase and can differ from the constant, e.g. MATURITY_BLOCKED maps to
 * "maturityContentBlocked".
 */
@Serializable
public enum class MetaImageType {

    /**
     * Preview image
     */
    @SerialName("preview")
    PREVIEW,

    /**
     * Image for audio-only content
     */
    @SerialName("audio")
    AUDIO,

    /**
     * Logo of the publisher
     */
    @SerialName("publisherLogo")
    PUBLISHER_LOGO,

    /**
     * Image displayed in case the content is blocked by maturity rating
     */
    @SerialName("maturityContentBlocked")
    MATURITY_BLOCKED
}
