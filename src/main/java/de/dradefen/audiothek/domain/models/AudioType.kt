/*
 * Enumerates five audio kinds; reordering the constants changes their ordinal values.
 */
package de.dradefen.audiothek.domain.models

enum class AudioType {
    Episode,
    EventStream,
    Extra,
    Section,
    LocationAudio
}
