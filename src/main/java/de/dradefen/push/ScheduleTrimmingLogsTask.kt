/*
 * Waits 90 seconds, then trims the file logger's logs if a file logger is configured and otherwise
 * does nothing.
 */
package de.dradefen.push

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import unnamed.PushLoggerHolder
import kotlin.time.Duration.Companion.seconds

internal class ScheduleTrimmingLogsTask {
    suspend operator fun invoke(scope: CoroutineScope) {
        // delay is cancellable, so cancelling the calling coroutine during the wait skips the
        // trim.
        delay(90.seconds)
        PushLoggerHolder.loggingConfig.fileLogger?.trimLogs()
    }
}
