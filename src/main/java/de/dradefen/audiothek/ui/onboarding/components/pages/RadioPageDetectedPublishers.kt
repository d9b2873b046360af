package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.runtime.State
import unnamed.OnboardingUiEvent
import unnamed.RadioPublisher

/**
 * State.value is read at call time, so the newest callback receives the list unchanged.
 */
internal suspend fun RadioPageDetectedPublishers(detectedPublishers: List<RadioPublisher>, currentOnUiEvent: State<(OnboardingUiEvent) -> Unit>) {
    // Show publisher selection popup.
    currentOnUiEvent.value(OnboardingUiEvent.ShowRadioPublisherSelectionPopup(detectedPublishers))
}
