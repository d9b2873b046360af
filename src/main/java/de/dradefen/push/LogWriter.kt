package de.dradefen.push

import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LogEntry

/**
 * Treats logFile as a directory holding "ard-push-android/logs.txt". Both methods run on the IO
 * dispatcher under writeMutex, so a trim never interleaves with a write.
 */
class LogWriter(
    private val logFile: File,
    private val writeMutex: Mutex,
) {
    /**
     * SimpleDateFormat is not thread-safe; here it is only used while writeMutex is held.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
    }

    suspend fun trimLogs() {
        return withContext(Dispatchers.IO) {
            writeMutex.withLock {
                val targetFolder = File(logFile, "ard-push-android")
                val targetFile = File(targetFolder, "logs.txt")

                // nothing to trim if the file doesn't exist
                if (!targetFile.exists()) return@withLock

                // keep only the last 1000 lines
                val logs = targetFile.readLines().takeLast(1000)
                // The kept lines are only in memory from here on, so a failure before the writer
                // closes loses them.
                targetFile.delete()

                targetFile.writer().use { writer ->
                    logs.forEach {
                        writer.appendLine(it)
                    }
                    // make sure a new process is marked in the logs
                    writer.appendLine("--- PROCESS START ---")
                }
            }
        }
    }

    suspend fun writeLogs(logMessages: List<LogEntry>) {
        return withContext(Dispatchers.IO) {
            writeMutex.withLock {
                val targetFolder = File(logFile, "ard-push-android")
                if (!targetFolder.exists()) {
                    targetFolder.mkdirs()
                }
                val targetFile = File(targetFolder, "logs.txt")

                // create file if it doesn't exist
                if (!targetFile.exists()) {
                    targetFile.createNewFile()
                }

                // Append mode keeps earlier entries; use below closes the buffered writer,
                // flushing and closing this one too.
                val fileWriter = FileWriter(targetFile, true)
                val bufferedWriter = BufferedWriter(fileWriter)
                bufferedWriter.use { writer ->
                    logMessages.forEach { log ->
                        writer.append(dateFormat.format(log.date)) // time
                        writer.append(" - ")
                        writer.append(log.level) // log level
                        writer.append(" - ")
                        writer.append(log.message) // message
                        // A stack trace spans many lines, so trimming by line count can cut an
                        // entry in half.
                        log.throwable?.let { // stacktrace (if available)
                            writer.newLine()
                            writer.append(it.stackTraceToString())
                        }
                        writer.newLine()
                    }
                }
            }
        }
    }
}
