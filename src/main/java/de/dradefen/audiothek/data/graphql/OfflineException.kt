/*
 * Network failure for lack of connectivity, built with a cause and a null message.
 */
package de.dradefen.audiothek.data.graphql

class OfflineException(cause: Exception?) : NetworkException(null, cause)
