/*
 * Passes the onboarding-end tracking flow for one favorite publisher into a collector, built from
 * the publisher's title and id and its favorite state.
 */
package de.dradefen.apps.ui.page.mobile

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import unnamed.FavoritePublisher

private suspend fun PageViewModel.collectOnboardingEnd(
    collector: FlowCollector<Boolean>,
    favoritePublisher: FavoritePublisher,
) {
    val publisher = favoritePublisher.publisher
    // emitAll suspends until the tracking flow completes.
    collector.emitAll(
        onboardingEndTracking.getOnboardingEndTrackingData(
            publisher.title,
            publisher.id,
            favoritePublisher.isFavorite,
        )
    )
}
