package de.dradefen.audiothek.data

import de.dradefen.audiothek.data.utils.logInfo

/// Implementation of a simple error handler registry.
object ErrorHandlerRegistry {

    val defaultErrorHandler: (error: Exception) -> Unit =
        { logInfo("ErrorHandlerRegistry", "An error occurred: $it") }

    /**
     * Can be replaced at runtime; defaultErrorHandler stays available to restore plain logging.
     */
    var errorHandler: (error: Exception) -> Unit = defaultErrorHandler

}
