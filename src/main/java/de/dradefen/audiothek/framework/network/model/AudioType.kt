/*
 * Names the four kinds of audio item the network model distinguishes.
 */
package de.dradefen.audiothek.framework.network.model

enum class AudioType {
    Episode, EventStream, Extra, Section
}
