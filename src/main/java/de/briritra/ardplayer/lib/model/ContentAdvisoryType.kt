/*
 * Content advisory labels, with a custom serializer set on the enum in place of the generated one;
 * INVALID_UNKNOWN is the only constant marked with the Fallback annotation.
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ContentAdvisoryTypeSerializer
import unnamed.SerialUnknownFallback as Fallback

@Serializable(with = ContentAdvisoryTypeSerializer::class)
enum class ContentAdvisoryType {

    /**
     * content created with the help of generative AI
     */
    @SerialName("ai_assisted")
    AI_ASSISTED,

    @Fallback
    @SerialName("invalid_unknown")
    INVALID_UNKNOWN
}
