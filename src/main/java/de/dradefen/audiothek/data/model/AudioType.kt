/*
 * Lists the five kinds of audio item the data model distinguishes.
 */
package de.dradefen.audiothek.data.model

enum class AudioType {
    Episode, EventStream, Extra, Section, PermanentLiveStream
}
