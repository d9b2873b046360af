/*
 * Copies every regular file under source into the same relative paths under destination, one file
 * at a time. Each file's completion fraction goes to onProgress, while the collector only gets
 * throttled values; cancellation is checked and the coroutine yields between files.
 */
package de.dradefen.apps.functionality.media.download.cache

import java.io.File
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/**
 * Copies [source] into [destination] step-by-step and emits the copy progress as a fraction between 0 and 1.
 */
internal suspend fun FlowCollector<Float>.copyDirectoryWithProgress(
    source: File,
    onProgress: (Float) -> Unit,
    destination: File,
) {
    if (!source.exists() || !source.isDirectory) {
        error("Source directory does not exist: ${source.absolutePath}")
    }

    val allFiles = source.walkTopDown().filter { it.isFile }.toList()
    val totalFiles = allFiles.size
    // An empty tree still reports and emits 1.
    if (totalFiles == 0) {
        onProgress(1f)
        emit(1f)
        return
    }

    var copied = 0
    var lastReportedProgress: Float = 0f
    allFiles.forEach { file ->
        currentCoroutineContext().ensureActive()
        val targetFile = File(destination, file.toRelativeString(source))
        targetFile.parentFile?.mkdirs()
        file.copyTo(targetFile)
        copied++
        val progress = copied.toFloat() / totalFiles.toFloat()
        onProgress(progress)
        // Emits only after a rise of at least 0.05 or at 1; with 40 files each step adds 0.025, so
        // every second file emits.
        if (progress - lastReportedProgress >= 0.05f || progress == 1f) {
            emit(progress)
            lastReportedProgress = progress
        }
        yield()
    }
}
