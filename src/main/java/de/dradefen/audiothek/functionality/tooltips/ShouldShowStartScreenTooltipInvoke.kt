/*
 * True only when the start-screen tooltip task is available and tooltipWatched is true.
 */
package de.dradefen.audiothek.functionality.tooltips

internal class ShouldShowStartScreenTooltipInvoke : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        startScreenTooltipTaskAvailable: Boolean,
        tooltipWatched: Boolean,
    ): Boolean {
        return startScreenTooltipTaskAvailable && tooltipWatched
    }
}
