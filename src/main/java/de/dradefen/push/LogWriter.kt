/*
 * Log entries can be submitted from any thread into a shared flow. A coroutine started in the
 * constructor on the IO dispatcher runs accumulate over that flow with a 5 ms duration and passes
 * each list it yields to writeLogs. writeLogs appends each entry, and any stack trace, to the file
 * and then calls trimLogs, which cuts the file back to its newest MAX_LINES lines. Both take the
 * same mutex, so a trim never interleaves with a batch being written.
 */
package de.dradefen.push

import java.io.File
import java.io.IOException
import java.io.PrintWriter
import java.io.StringWriter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.LogEntry

class LogWriter(file: File) {

    private val logFile: File = file
    private val writeMutex = Mutex()
    /**
     * The constructor argument is the replay count, 16 entries.
     */
    private val logChannel = MutableSharedFlow<LogEntry>(16)
    /**
     * Built on first write and only used while writeMutex is held, so two writes never use this
     * formatter at once.
     */
    private val dateFormat = lazy { SimpleDateFormat("dd.MM.yyyy HH:mm:ss.SSSSSS", Locale.GERMAN) }

    init {
        CoroutineScope(Dispatchers.IO).apply {
            accumulate(logChannel, 5.toDuration(DurationUnit.MILLISECONDS))
                .onEach { writeLogs(it) }
                .launchIn(this)
        }
    }

    /**
     * The timestamp is taken when log is called, not when the batch is written; tryEmit does not
     * suspend, so this works from non-coroutine code.
     */
    fun log(tag: String, message: String, throwable: Throwable? = null) {
        val model = LogEntry(tag, message, throwable, Calendar.getInstance().time)
        logChannel.tryEmit(model)
    }

    private suspend fun writeLogs(list: List<LogEntry>) {
        try {
            withContext(Dispatchers.IO) {
                writeMutex.withLock {
                    // The file is created once; later batches append to it.
                    if (logFile.exists() || (logFile.createNewFile() && logFile.setWritable(true))) {
                        for (entry in list) {
                            val dateAsString = dateFormat.value.format(entry.datetime)
                            val appendData = String.format(
                                "[%s] %s: %s " + System.getProperty("line.separator"),
                                entry.tag, dateAsString, entry.message
                            )
                            logFile.appendText(appendData)
                            // Every stack trace line becomes its own log line with the entry's tag
                            // and timestamp, so a three-line trace adds three prefixed lines.
                            entry.throwable?.let { throwable ->
                                val stacktraceWriter = StringWriter()
                                throwable.printStackTrace(PrintWriter(stacktraceWriter))
                                val printMessage = stacktraceWriter.toString()
                                for (line in printMessage.split(System.getProperty("line.separator"))) {
                                    val lineAppendData = String.format(
                                        "[%s] %s: %s ",
                                        entry.tag,
                                        dateAsString,
                                        line
                                    )
                                    logFile.appendText(
                                        lineAppendData + System.getProperty(
                                            "line.separator"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
                // Called after the lock is released; a kotlinx Mutex is not reentrant, so calling
                // trimLogs inside withLock would wait on itself forever.
                trimLogs()
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    suspend fun trimLogs() {
        try {
            withContext(Dispatchers.IO) {
                writeMutex.withLock {
                    val lines = logFile.readLines()
                    // With 1,250 lines, for example, the file is emptied and the last 1,000 are
                    // written back, dropping the oldest 250; at 1,000 or fewer nothing changes.
                    if (lines.size > MAX_LINES) {
                        logFile.writeText("")
                        val linesAppend = StringBuilder()
                        for (line in lines.takeLast(MAX_LINES)) {
                            linesAppend.appendLine(line)
                        }
                        logFile.appendText(linesAppend.toString())
                    }
                }
            }
        } catch (exception: IOException) {
            exception.printStackTrace()
        }
    }

    private companion object {
        /** The log file keeps its newest lines only, this many. */
        const val MAX_LINES = 1000
    }
}
