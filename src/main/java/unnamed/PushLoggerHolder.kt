package unnamed

import de.dradefen.apps.utils.logging.LogLevel
import de.dradefen.push.LogWriter

/** The push service's logger, which its registration, channel and action code log through. */
object PushLoggerHolder {
    @JvmField val logger = PushLogger(CallerAwareLogger())

    /** The push service's log file, which its init sets up; every line is written there too. */
    @Volatile @JvmField var logWriter: LogWriter? = null
}

/** The push service's log lines, in the forms its code writes them, handed to [sink]. */
class PushLogger(private val sink: AppLogging) : AppLogging {
    override fun logException(throwable: Throwable, message: String?, tag: String?, withCallstack: Boolean, skip: Boolean, force: Boolean) =
        sink.logException(throwable, message, tag, withCallstack, skip, force)

    override fun logMessage(message: String, level: LogLevel, skip: Boolean, tag: String?, withCallstack: Boolean, force: Boolean) =
        sink.logMessage(message, level, skip, tag, withCallstack, force)

    override fun logObject(instance: Any?, label: String?) = sink.logObject(instance, label)

    private fun write(level: LogLevel, message: String, t: Throwable?) {
        PushLoggerHolder.logWriter?.log("ARDPush", message, t)
        if (t == null) logMessage(message, level, false, null, false, false)
        else logException(t, message, null, false, false, false)
    }

    fun debug(message: String, t: Throwable? = null) = write(LogLevel.DEBUG, message, t)
    fun info(message: String, t: Throwable? = null) = write(LogLevel.INFO, message, t)
    fun warn(message: String, t: Throwable? = null) = write(LogLevel.WARNING, message, t)
    fun error(message: String, t: Throwable? = null) = write(LogLevel.ERROR, message, t)
    fun warnWithException(message: String, t: Throwable) = warn(message, t)

    fun logDebug(message: String) = debug(message)
    fun logInfo(message: String) = info(message)
    fun logWarning(message: String) = warn(message)
    fun logError(message: String, t: Throwable? = null) = error(message, t)
}
