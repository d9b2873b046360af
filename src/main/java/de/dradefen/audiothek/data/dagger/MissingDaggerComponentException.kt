/*
 * An IllegalStateException subtype with no message or cause, so it can be recognised by its type
 * alone.
 */
package de.dradefen.audiothek.data.dagger

class MissingDaggerComponentException : IllegalStateException()
