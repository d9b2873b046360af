/*
 * Deletes a directory tree one path at a time, children before parents, reporting every step to
 * onProgress and emitting throttled fractions. A missing directory counts as already deleted.
 */
package de.dradefen.apps.functionality.media.download.cache

import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Deletes [directory] step-by-step and emits the delete progress as a fraction between 0 and 1.
 */
internal suspend fun FlowCollector<Float>.deleteDirectoryWithProgress(
    directory: File,
    onProgress: (Float) -> Unit,
) {
    if (!directory.exists()) {
        onProgress(1f)
        emit(1f)
        return
    }

    // The list holds directories and the root too, so three files in one folder give totalPaths 4,
    // and 1 is reached on the root's step.
    val allPaths = directory.walkBottomUp().toList()
    val totalPaths = allPaths.size
    var deleted = 0
    var lastReportedProgress: Float = 0f
    allPaths.forEach { path ->
        currentCoroutineContext().ensureActive()
        path.deleteRecursively()
        deleted++
        val progress = deleted.toFloat() / totalPaths.toFloat()
        onProgress(progress)
        if (progress - lastReportedProgress >= 0.05f || progress == 1f) {
            emit(progress)
            lastReportedProgress = progress
        }
        yield()
    }
}
