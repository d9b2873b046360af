/*
 * Reduces four tooltip flags to one boolean for the more-actions tooltip.
 */
package de.dradefen.audiothek.functionality.tooltips

internal class ShouldShowMoreActionsTooltipInvoke : suspend (Boolean, Boolean, Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        moreActionsTooltipTaskAvailable: Boolean,
        startScreenTooltipShown: Boolean,
        publisherFavoritesTooltipShown: Boolean,
        moreActionsTooltipShown: Boolean,
    ): Boolean {

        // With the task unavailable, and only moreActionsTooltipShown true, this yields true; an
        // available task also needs startScreenTooltipShown true.
        return (!moreActionsTooltipTaskAvailable || startScreenTooltipShown) &&
                (publisherFavoritesTooltipShown.not()) &&
                moreActionsTooltipShown
    }
}
