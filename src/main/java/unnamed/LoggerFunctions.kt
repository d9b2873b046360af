package unnamed

import de.dradefen.apps.utils.logging.LogLevel

// The ways the code logs through a Logger3, with their defaults (the same as Logger3's `$default` helpers).

fun Logger3.log(message: String, level: LogLevel = LogLevel.DEBUG, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, level, withCaller, tag, false, false)

fun Logger3.debug(message: String, withCaller: Boolean = true, tag: String? = null) =
    logMessage(message, LogLevel.DEBUG, withCaller, tag, false, false)

fun Logger3.info(message: String, withCaller: Boolean = true, tag: String? = null) =
    logMessage(message, LogLevel.INFO, withCaller, tag, false, false)

fun Logger3.logDebug(message: String, tag: String? = null) = debug(message, tag = tag)

fun logDebug(logger: Logger3, message: String) = logger.debug(message)

fun Logger3.warning(message: String, tag: String? = null) = logMessage(message, LogLevel.WARNING, true, tag, false, false)

fun Logger3.logError(message: String, tag: String? = null) = logMessage(message, LogLevel.ERROR, false, tag, false, true)

fun Logger3.logError(throwable: Throwable, message: String? = null, tag: String? = null) = logThrowable(throwable, message, tag)

fun Logger3.logThrowable(
    throwable: Throwable,
    message: String? = null,
    tag: String? = null,
    withCaller: Boolean = false,
    force: Boolean = false,
    report: Boolean = true,
) = logException(throwable, message, tag, withCaller, force, report)
