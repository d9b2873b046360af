package unnamed

import de.dradefen.apps.utils.logging.LogLevel

// The ways the code logs through a Logger3. Arguments of logMessage, as its implementations read them: message, level,
// skip, tag, withCallstack, force; of logException: throwable, message, tag, withCallstack, skip, force.

fun Logger3.log(message: String, level: LogLevel = LogLevel.DEBUG, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, level, false, tag, withCaller, false)

fun Logger3.debug(message: String, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, LogLevel.DEBUG, false, tag, withCaller, false)

fun Logger3.info(message: String, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, LogLevel.INFO, false, tag, withCaller, false)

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
    skip: Boolean = false,
    force: Boolean = true,
) = logException(throwable, message, tag, withCaller, skip, force)

fun Logger3.logInfo(message: String, tag: String? = null) = info(message, tag = tag)

fun Logger3.warn(message: String, tag: String? = null) = logMessage(message, LogLevel.WARNING, false, tag, false, true)

fun Logger3.warn(throwable: Throwable) = logThrowable(throwable)

fun Logger3.error(message: String, tag: String? = null) = logError(message, tag)

fun Logger3.error(throwable: Throwable, message: String? = null) = logThrowable(throwable, message)

fun Logger3.logException(throwable: Throwable, message: String? = null) = logThrowable(throwable, message)
