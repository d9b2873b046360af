/*
 * Sends the onboarding end tracking event when the start event was tracked but the end event was
 * not. The payload is the stored tracking context. invoke reads that context, checks both event
 * flags from the repository, tracks and marks the end event if needed, then deletes the context.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import unnamed.TrackingEvent

class CheckOnboardingEndTrackingUseCase(
    private val repository: OnboardingRepositoryImpl,
    private val tracker: TrackingRepositoryImpl,
) : OnboardingEvents {
    /** An episode opened from a page ends the onboarding: its end event goes out as at the start. */
    override suspend fun onEpisodeOpened() = invoke()

    suspend operator fun invoke() {
        // Only the first value is read. An empty context returns early, so nothing is tracked and
        // the context is not deleted.
        val context = repository.getOnboardingTrackingContext().first().takeIf {
            it.value.isNotEmpty()
        }?.value ?: return

        // For example, start true and end false gives true, while an end flag already set gives
        // false.
        val shouldTrackEndEvent = combine(
            repository.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_START),
            repository.getTrackingEvent(OnboardingTrackingEventType.WAVE_TOOLTIPS_END),
        ) { startEventTracked, endEventTracked ->
            startEventTracked && !endEventTracked
        }.first()

        if (shouldTrackEndEvent) {
            tracker.track(TrackingEvent(context as Map<String, Any?>))
            repository.dataStore.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_END)
        }

        // Runs whether or not the end event was tracked on this call.
        repository.dataStore.deleteOnboardingTrackingContext()
    }
}
