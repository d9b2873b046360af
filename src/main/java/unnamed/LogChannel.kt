package unnamed

import de.dradefen.apps.utils.logging.LogLevel

/** A named way into the app's logging: every call goes to [logger]. */
class LogChannel(@JvmField val logger: Logger3) : Logger3 {
    override fun logException(throwable: Throwable, message: String?, tag: String?, withCaller: Boolean, force: Boolean, report: Boolean) =
        logger.logException(throwable, message, tag, withCaller, force, report)

    override fun logMessage(message: String, level: LogLevel, withCaller: Boolean, tag: String?, force: Boolean, report: Boolean) =
        logger.logMessage(message, level, withCaller, tag, force, report)

    override fun logObject(instance: Any?, label: String?) = logger.logObject(instance, label)
}
