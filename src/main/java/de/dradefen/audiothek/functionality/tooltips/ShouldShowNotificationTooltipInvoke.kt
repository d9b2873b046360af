/*
 * Reduces three tooltip flags to one boolean for the notification tooltip.
 */
package de.dradefen.audiothek.functionality.tooltips

internal class ShouldShowNotificationTooltipInvoke : suspend (Boolean, Boolean, Boolean) -> Boolean {

    override suspend fun invoke(
        publisherFavoritesTooltipTaskAvailable: Boolean,
        publisherFavoritesTooltipShown: Boolean,
        notificationTooltipShown: Boolean,
    ): Boolean {

        // An unavailable publisher-favorites task passes the first check; otherwise that tooltip
        // must already be shown.
        return (!publisherFavoritesTooltipTaskAvailable || publisherFavoritesTooltipShown) &&
                notificationTooltipShown
    }
}
