/*
 * Recomputes progress from the system clock as the elapsed fraction between startTime and endTime,
 * clamped to 0..1.
 */
package de.dradefen.apps.ui.design.system.mobile.components.progressBar

import kotlin.time.Clock

internal fun LiveProgressBarState.updateProgress() {
    // Once progress reaches 1, it is no longer recalculated.
    if (progress.value < 1f) {
        val now = Clock.System.now()
        val start = startTime
        val end = endTime
        // For example, a start at 10:00, an end at 10:10 and a now of 10:05 give 0.5.
        val newProgress = when {
            now < start -> 0f
            now > end -> 1f
            else -> ((now - start) / (end - start)).toFloat()
        }
        progress.value = newProgress
    }
}
