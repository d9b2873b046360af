package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * CC_BURN_IN is stored as "subtitle-burn-in", so the constant name does not match its wire value.
 */
@Serializable
public enum class StreamKind {

    /**
     * The main stream
     */
    @SerialName("main")
    MAIN,

    /**
     * Print with a sign language translator
     */
    @SerialName("sign-language")
    SIGN_LANGUAGE,

    /**
     * Print with burned in subtitles
     */
    @SerialName("subtitle-burn-in")
    CC_BURN_IN
}
