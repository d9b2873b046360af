package de.dradefen.push

import unnamed.PushLoggerHolder

// The push service's short logging calls, all written through its logger.
internal fun logDebug(message: String) = PushLoggerHolder.logger.logDebug(message)
internal fun logInfo(message: String) = PushLoggerHolder.logger.logInfo(message)
internal fun logWarning(message: String) = PushLoggerHolder.logger.logWarning(message)
internal fun logDebugException(message: String, t: Throwable) = PushLoggerHolder.logger.debug(message, t)
internal fun logWarningException(message: String, t: Throwable) = PushLoggerHolder.logger.warnWithException(message, t)
