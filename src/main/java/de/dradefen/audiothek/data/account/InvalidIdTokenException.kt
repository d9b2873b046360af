/*
 * Exception signalling that an ID token was judged not valid.
 */
package de.dradefen.audiothek.data.account

class InvalidIdTokenException(message: String) : Exception(message)
