/*
 * Kind of audio track, such as audio description or simple language; JSON carries the hyphenated
 * SerialName strings rather than the constant names.
 */
package de.briritra.ardplayer.lib.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class AudioStreamKind {
    @SerialName("standard")
    STANDARD,

    @SerialName("audio-description")
    AUDIO_DESCRIPTION,

    @SerialName("simple-language")
    SIMPLE_LANGUAGE,

    @SerialName("speech-optimized")
    SPEECH_OPTIMIZED
}
