/*
 * Common IOException base for network failures, with an optional message and cause.
 */
package de.dradefen.audiothek.data.graphql

import java.io.IOException

abstract class NetworkException(message: String?, cause: Exception?) : IOException(message, cause)
