/*
 * Marks a login state that the account code does not allow.
 */
package de.dradefen.audiothek.data.account

class IllegalLoginStateException(message: String) : IllegalStateException(message)
