/*
 * Pairs each log category with the file name its dump is saved under and the logcat command that
 * makes it; each command uses -d to print the chosen buffer once and exit, -b to pick the buffer
 * and -v long for full entry headers.
 */
package de.dradefen.audiothek.data.utils.logger

enum class LogType(val fileName: String, val logCmd: Array<String>) {
    DEFAULT_LOG(
        fileName = "default_log",
        logCmd = arrayOf("logcat", "-d", "-b", "default", "-v", "long")
    ),
    MAIN_LOG(
        fileName = "main_log",
        logCmd = arrayOf("logcat", "-d", "-b", "main", "-v", "long")
    ),
    SYSTEM_LOG(
        fileName = "system_log",
        logCmd = arrayOf("logcat", "-d", "-b", "system", "-v", "long")
    ),
    CRASH_LOG(
        fileName = "error_log",
        logCmd = arrayOf("logcat", "-d", "-b", "crash", "-v", "long")
    ),
    RADIO_LOG(
        fileName = "radio_log",
        logCmd = arrayOf("logcat", "-d", "-b", "radio", "-v", "long")
    ),
    EVENT_LOG(
        fileName = "event_log",
        logCmd = arrayOf("logcat", "-d", "-b", "events", "-v", "long")
    ),
    /**
     * Reads the "all" buffer, so its output overlaps what the other entries capture.
     */
    VERBOSE_LOG(
        fileName = "verbose_log",
        logCmd = arrayOf("logcat", "-d", "-b", "all", "-v", "long")
    )
}
