package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.runtime.State
import unnamed.OnFavouriteDetectedStations
import unnamed.OnboardingUiEvent
import unnamed.ExternalLink as RadioPublisher

/**
 * State.value is read at call time, so the newest callback receives the list unchanged.
 */
internal suspend fun RadioPageDetectedPublishers(detectedPublishers: List<RadioPublisher>, currentOnUiEvent: State<(OnboardingUiEvent) -> Unit>) {
    // The detected publishers go to the view model (the event of their selection, OnFavouriteDetectedStations).
    currentOnUiEvent.value(OnFavouriteDetectedStations(detectedPublishers))
}
