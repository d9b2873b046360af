/*
 * Sealed RuntimeException base whose only subtype, Parsing, takes an optional message and cause.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

sealed class NetworkException(message: String?, throwable: Throwable?) :
        RuntimeException(message, throwable) {
    class Parsing(message: String? = null, throwable: Throwable? = null) : NetworkException(message, throwable)
}
