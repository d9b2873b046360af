/*
 * Disables interval seeking, passing the flag as the string "false".
 */
package de.dradefen.audiothek.functionality.player.data

suspend fun PlayerImpl.seekByIntervalDisabled() = getArdPlayer().runPlayerCommand("seekByInterval", false.toString())
