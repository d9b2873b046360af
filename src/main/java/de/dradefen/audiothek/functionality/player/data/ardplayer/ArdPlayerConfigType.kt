/*
 * Lists the two player configuration kinds, audio and radio.
 */
package de.dradefen.audiothek.functionality.player.data.ardplayer

enum class ArdPlayerConfigType {
 AUDIO, RADIO
}
