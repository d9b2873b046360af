package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * stringVal repeats each SerialName by hand. When changing either one, change the other as well so
 * both stay equal.
 */
@Serializable
public enum class SubtitleKind(val stringVal: String) {

    /**
     * Full text subtitles
     */
    @SerialName("normal")
    NORMAL("normal"),

    /**
     * Subtitles in simple language
     */
    @SerialName("simple-language")
    SIMPLE_LANGUAGE("simple-language"),

    /**
     * Subtitles including description of noises, music, etc.
     */
    @SerialName("closed-captions")
    CLOSED_CAPTIONS("closed-captions"),

    /**
     * Forced subtitles
     */
    @SerialName("forced")
    FORCED("forced")
}
