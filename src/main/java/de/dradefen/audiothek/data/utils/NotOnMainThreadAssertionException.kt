/*
 * RuntimeException subclass that only passes its message to the parent constructor.
 */
package de.dradefen.audiothek.data.utils

class NotOnMainThreadAssertionException(message: String) : RuntimeException(message)
