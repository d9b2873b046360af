/*
 * Returns true only when the favorite-publisher tooltip task is available and that tooltip has not
 * been shown yet.
 */
package de.dradefen.audiothek.functionality.tooltips

internal class ShouldShowFavoritePublisherTooltipInvoke : suspend (Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        favoritePublisherTooltipTaskAvailable: Boolean,
        favoritePublisherTooltipShown: Boolean,
    ): Boolean {

        return favoritePublisherTooltipTaskAvailable && favoritePublisherTooltipShown.not()
    }
}
