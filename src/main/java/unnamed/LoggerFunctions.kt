/*
 * These helpers turn short logging calls into AppLogging's two primitives, each setting level,
 * skip and force for the caller. The message helpers differ only in those flags. warning sets
 * skip, warn and logError set force, and log, debug and info set neither. Every throwable helper
 * ends in logThrowable.
 */
package unnamed

import de.dradefen.apps.utils.logging.LogLevel

// The ways the code logs through an AppLogging. Arguments of logMessage, as its implementations read them: message, level,
// skip, tag, withCallstack, force; of logException: throwable, message, tag, withCallstack, skip, force.

fun AppLogging.log(message: String, level: LogLevel = LogLevel.DEBUG, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, level, false, tag, withCaller, false)

fun AppLogging.debug(message: String, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, LogLevel.DEBUG, false, tag, withCaller, false)

fun AppLogging.info(message: String, withCaller: Boolean = false, tag: String? = null) =
    logMessage(message, LogLevel.INFO, false, tag, withCaller, false)

fun AppLogging.logDebug(message: String, tag: String? = null) = debug(message, tag = tag)

/**
 * This is the non-extension form, for callers that hold the logger as a plain argument. It logs at
 * DEBUG without the caller.
 */
fun logDebug(logger: AppLogging, message: String) = logger.debug(message)

/**
 * This uses the same WARNING level as warn(message), but sets skip instead of force.
 */
fun AppLogging.warning(message: String, tag: String? = null) = logMessage(message, LogLevel.WARNING, true, tag, false, false)

fun AppLogging.logError(message: String, tag: String? = null) = logMessage(message, LogLevel.ERROR, false, tag, false, true)

fun AppLogging.logError(throwable: Throwable, message: String? = null, tag: String? = null) = logThrowable(throwable, message, tag)

/**
 * force defaults to true, so each throwable helper that omits it logs forced.
 * MediaDurationExtractor passes false to opt out.
 */
fun AppLogging.logThrowable(
    throwable: Throwable,
    message: String? = null,
    tag: String? = null,
    withCaller: Boolean = false,
    skip: Boolean = false,
    force: Boolean = true,
) = logException(throwable, message, tag, withCaller, skip, force)

fun AppLogging.logInfo(message: String, tag: String? = null) = info(message, tag = tag)

fun AppLogging.warn(message: String, tag: String? = null) = logMessage(message, LogLevel.WARNING, false, tag, false, true)

/**
 * No level is passed here, because the throwable path takes no level argument.
 */
fun AppLogging.warn(throwable: Throwable) = logThrowable(throwable)

fun AppLogging.error(message: String, tag: String? = null) = logError(message, tag)

fun AppLogging.error(throwable: Throwable, message: String? = null) = logThrowable(throwable, message)

fun AppLogging.logException(throwable: Throwable, message: String? = null) = logThrowable(throwable, message)
