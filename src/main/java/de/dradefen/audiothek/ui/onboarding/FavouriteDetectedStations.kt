/*
 * Favourites each detected publisher through its first livestream, with all publishers handled
 * concurrently in the view model's scope.
 */
package de.dradefen.audiothek.ui.onboarding

import androidx.lifecycle.viewModelScope
import de.dradefen.apps.utils.loading.filterResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.ExternalLink

internal fun OnboardingViewModel.onFavouriteDetectedStations(detectedPublishers: List<ExternalLink>) {
    viewModelScope.launch { detectedPublishers.map { async { loadPublisher(it) } }.awaitAll() }
}

/**
 * A publisher with no livestream is skipped and yields null; otherwise this waits for the first
 * value that filterResult lets through from adding the favourite.
 */
private suspend fun OnboardingViewModel.loadPublisher(publisherTeaser: ExternalLink) =
    publisherTeaser.livestreams.firstOrNull()
        ?.id
        ?.let { publisherPreferences.addFavorite(publisherTeaser.publisher.id, it).filterResult().first() }
