/*
 * Audio item kinds; AudioModel stores the name and maps unknown names to Episode.
 */
package de.dradefen.audiothek.datalegacy.model

enum class AudioType {
    Episode,
    EventStream,
    Extra,
    Section,
    PermanentLiveStream,
    LocationAudio
}
