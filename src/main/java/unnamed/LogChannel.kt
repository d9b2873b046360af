/*
 * Passes every AppLogging call unchanged to the wrapped logger, so a LogChannel can stand in
 * anywhere an AppLogging is expected.
 */
package unnamed

import de.dradefen.apps.utils.logging.LogLevel

/** A named way into the app's logging: every call goes to [logger]. */
class LogChannel(@JvmField val logger: AppLogging) : AppLogging {
    /**
     * The arguments keep their order, so skip still comes after withCallstack here, the reverse of
     * logMessage.
     */
    override fun logException(throwable: Throwable, message: String?, tag: String?, withCallstack: Boolean, skip: Boolean, force: Boolean) =
        logger.logException(throwable, message, tag, withCallstack, skip, force)

    override fun logMessage(message: String, level: LogLevel, skip: Boolean, tag: String?, withCallstack: Boolean, force: Boolean) =
        logger.logMessage(message, level, skip, tag, withCallstack, force)

    override fun logObject(instance: Any?, label: String?) = logger.logObject(instance, label)
}
