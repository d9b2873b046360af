/*
 * True only when isWatchedFlag is set and isShownFlag is not, so true, true gives false.
 */
package de.dradefen.audiothek.functionality.tooltips.data

internal class ShouldShowTooltipCombiner : suspend (Boolean, Boolean) -> Boolean {

    override suspend operator fun invoke(
        isWatchedFlag: Boolean,
        isShownFlag: Boolean,
    ): Boolean {
        return isWatchedFlag && isShownFlag.not()
    }
}
