package unnamed

import java.util.Date

/** One line of the push service's log file. */
class LogEntry(val tag: String, val message: String, val throwable: Throwable?, val datetime: Date)
