/*
 * Moves a cache's files to a new directory and reports MigrationState through the collector and
 * cache.stateFlow. The released flag blocks parallel runs. Progress runs in three phases: copying
 * covers 0–0.45, swapping the storage under the write lock gives 0.5, and deleting the old
 * directory covers 0.5–1. Failures are published and passed to recoverFromFailure.
 */
package de.dradefen.apps.functionality.media.download.cache

import java.io.File
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.sample

internal suspend fun FlowCollector<MigrationState>.migrateToNewLocation(
    cache: MigratableCache,
    newCacheDir: File,
) {
    suspend fun publish(state: MigrationState) {
        cache.stateFlow.value = state
        emit(state)
    }

    // Runs in finally: clears the flag so a new run can start, and keeps the last state for about
    // 100 ms before resetting to MigrationIdle, even if the delay is cancelled.
    suspend fun finish() {
        cache.released.set(false)
        try {
            delay(100L)
        } finally {
            cache.stateFlow.value = MigrationIdle
        }
    }

    if (!cache.released.compareAndSet(false, true)) {
        publish(FailedResult(IllegalStateException("Migration already in progress")))
        return
    }

    val oldCacheDir = cache.locationRef.get()
    // The flag is reset here because this return skips the try/finally.
    if (newCacheDir.canonicalPath == oldCacheDir.canonicalPath) {
        emit(MigrationComplete)
        cache.released.set(false)
        return
    }

    try {
        MigratableCache.deleteAllFiles(newCacheDir)
        newCacheDir.mkdirs()
        publish(MigrationProgress(0f))

        val oldDir = cache.locationRef.get()

        flow {
            copyDirectoryWithProgress(oldDir, { reportFirstPhaseProgress(cache, it) }, newCacheDir)
        }.sample(500.milliseconds)
            .collect {
                // Copy fractions scale to 0–0.45, so 0.6 gives 0.27. sample passes at most one
                // value per 500 ms, while the callback updates stateFlow on every file.
                emit(MigrationProgress(it * 0.45f))
            }
        emit(MigrationProgress(0.45f))

        // Upgrade to the write lock: read holds of this thread have to be released first.
        val readLock = cache.lock.readLock()
        // A read hold cannot be upgraded to the write lock, so this thread's read holds are
        // dropped first. They are taken again in finally, before the write lock is released.
        val readHolds = if (cache.lock.writeHoldCount == 0) cache.lock.readHoldCount else 0
        repeat(readHolds) { readLock.unlock() }
        val writeLock = cache.lock.writeLock()
        writeLock.lock()
        try {
            cache.delegateRef.get().release()
            val newDelegate = cache.storageFactory.create(newCacheDir)
            cache.delegateRef.set(newDelegate)
            cache.locationRef.set(newCacheDir)
            synchronized(cache.listeners) {
                cache.keyedListeners.forEach { (key, listener) -> newDelegate.addListener(key, listener) }
            }
        } finally {
            repeat(readHolds) { readLock.lock() }
            writeLock.unlock()
        }
        emit(MigrationProgress(0.5f))

        flow {
            deleteDirectoryWithProgress(oldDir, { reportSecondPhaseProgress(cache, it) })
        }.sample(500.milliseconds)
            .collect {
                // Delete fractions map onto 0.5–1, so 0.4 becomes 0.7.
                emit(MigrationProgress(it * 0.5f + 0.5f))
            }

        publish(MigrationComplete)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        publish(FailedResult(e))
        cache.recoverFromFailure(e)
    } finally {
        finish()
    }
}

private fun reportFirstPhaseProgress(
    cache: MigratableCache,
    progress: Float,
) {
    cache.stateFlow.value = MigrationProgress(progress * 0.45f)
}

private fun reportSecondPhaseProgress(
    cache: MigratableCache,
    progress: Float,
) {
    cache.stateFlow.value = MigrationProgress(progress * 0.5f + 0.5f)
}
