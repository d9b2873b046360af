/*
 * Plain Exception subclass carrying only the message passed to its constructor.
 */
package de.dradefen.audiothek.datalegacy.account

public class InvalidRefreshTokenException(msg: String) : Exception(msg)
