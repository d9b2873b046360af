/*
 * Wraps any exception as a NetworkException with a fixed generic message.
 */
package de.dradefen.audiothek.data.graphql

class GeneralNetworkException(
  e: Exception
) : NetworkException("Network operation failed with an unknown cause", e)
