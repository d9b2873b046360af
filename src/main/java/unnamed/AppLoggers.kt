package unnamed

import de.dradefen.apps.utils.logging.LogLevel

/** The loggers the app writes to, set at start: the crash reporter's ([logger]) and logcat's ([firebaseLogger]). */
class LogConfig {
    @JvmField var logger: AppLogging? = null
    @JvmField var firebaseLogger: AppLogging? = null

    internal fun each(action: (AppLogging) -> Unit) {
        logger?.let(action)
        firebaseLogger?.let(action)
    }
}

/**
 * The app's logger: each line goes to every logger in [config]. The channels below are the names the code logs
 * through; all of them lead here.
 */
object AppLoggers : AppLogging {
    @JvmField val config = LogConfig()

    override fun logException(throwable: Throwable, message: String?, tag: String?, withCallstack: Boolean, skip: Boolean, force: Boolean) =
        config.each { it.logException(throwable, message, tag, withCallstack, skip, force) }

    override fun logMessage(message: String, level: LogLevel, skip: Boolean, tag: String?, withCallstack: Boolean, force: Boolean) =
        config.each { it.logMessage(message, level, skip, tag, withCallstack, force) }

    override fun logObject(instance: Any?, label: String?) = config.each { it.logObject(instance, label) }

    @JvmField val logger = LogChannel(this)
    @JvmField val DEFAULT = LogChannel(this)
    @JvmField val default = LogChannel(this)
    @JvmField val defaultChannel = LogChannel(this)
    @JvmField val CHANNEL = LogChannel(this)
    @JvmField val channel = LogChannel(this)
    @JvmField val logChannel = LogChannel(this)
    @JvmField val main = LogChannel(this)
    @JvmField val all = LogChannel(this)
    @JvmField val common = LogChannel(this)
    @JvmField val general = LogChannel(this)
    @JvmField val function = LogChannel(this)
    @JvmField val account = LogChannel(this)
    @JvmField val auth = LogChannel(this)
    @JvmField val pushChannel = LogChannel(this)
    @JvmField val errorLogger = LogChannel(this)
    @JvmField val errorReporter = LogChannel(this)
}
