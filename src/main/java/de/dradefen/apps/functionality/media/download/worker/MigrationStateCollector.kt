/*
 * Turns each migration state emitted by the cache into a notification update, a write to the
 * migration manager's shared state, and possibly a result for the worker. Progress states
 * re-promote the worker to the foreground with the current percentage. Completion and failure
 * store a Result in the reference the worker reads after collection. An idle state reports
 * Cancelled and leaves the result unset, which makes the worker return failure.
 */
package de.dradefen.apps.functionality.media.download.worker

import androidx.work.ListenableWorker.Result
import de.dradefen.apps.functionality.media.download.domain.DownloadMigrationManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AppLoggers
import unnamed.Cancelled
import unnamed.Completed
import de.dradefen.apps.functionality.media.download.cache.FailedResult
import de.dradefen.apps.functionality.media.download.cache.MigrationComplete
import de.dradefen.apps.functionality.media.download.cache.MigrationIdle
import de.dradefen.apps.functionality.media.download.cache.MigrationProgress
import de.dradefen.apps.functionality.media.download.cache.MigrationState
import unnamed.DownloadMigrationNotification
import unnamed.Failed
import unnamed.InProgress
import unnamed.createForegroundInfo
import unnamed.logError

class MigrationStateCollector(
    val worker: CacheMigrationWorker,
    val direction: DownloadMigrationManager.Direction,
    val result: Ref.ObjectRef<Result?>,
) : FlowCollector<MigrationState> {
    /**
     * Each emission overwrites the manager state, so observers see only the latest state; the
     * result slot keeps whichever value was written last.
     */
    override suspend fun emit(value: MigrationState) {
        val migrationManager = worker.migrationManager
        when (value) {
            is MigrationProgress -> {
                val notification = (worker.notificationCreator as DownloadMigrationNotification)
                    .buildProgressNotification(value.progress)
                val foregroundInfo = createForegroundInfo(worker.id.hashCode(), notification)
                // This runs before the state write, so the notification shows the new progress
                // before observers receive it.
                worker.setForeground(foregroundInfo)
                // Progress is paired with this collector's direction, so observers can tell which
                // way the data is moving.
                migrationManager.state.value = InProgress(value.progress, direction)
            }
            is MigrationComplete -> {
                result.element = Result.success()
                migrationManager.state.value = Completed(direction)
            }
            is MigrationIdle -> {
                // No result is written here, so a cancelled migration ends as Result.failure() in
                // the worker.
                migrationManager.state.value = Cancelled
            }
            is FailedResult -> {
                // The error is logged and also carried into the Failed state, so observers get the
                // cause.
                AppLoggers.main.logError(value.error, "Migration failed.")
                result.element = Result.failure()
                migrationManager.state.value = Failed(value.error)
            }
        }
    }
}
