/*
 * Enables interval seeking, passing the flag as the string "true".
 */
package de.dradefen.audiothek.functionality.player.data

suspend fun PlayerImpl.seekByIntervalEnabled() = getArdPlayer().runPlayerCommand("seekByInterval", true.toString())
