package de.dradefen.audiothek.data.graphql

/**
 * Something went wrong on the server side
 */
class ServerException(message: String? = null, cause: Exception? = null, private val code: Int = 0) : NetworkException(message, cause) {
}
