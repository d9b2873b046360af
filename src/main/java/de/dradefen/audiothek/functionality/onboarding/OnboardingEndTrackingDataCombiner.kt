/*
 * Gates end-of-onboarding tracking on device type and whether the onboarding was shown, then
 * layers the stored tracking context, the publisher entries and the fixed event fields into one
 * map.
 */
package de.dradefen.audiothek.functionality.onboarding

import kotlinx.coroutines.flow.first
import unnamed.TrackingData

/**
 * Builds the tracking data for the end of the onboarding. Returns null when no
 * tracking should happen.
 */
internal class OnboardingEndTrackingDataCombiner(
    private val useCase: GetOnboardingEndTrackingDataUseCase,
    val trackingPublisher: Map<String, String>,
    val pushActive: Boolean,
) {

    suspend operator fun invoke(
        onboardingShown: Boolean,
        isTablet: Boolean,
        isFavoritePublisher: Boolean,
        allTooltipsDisplayed: Boolean,
    ): TrackingData? {
        if (!onboardingShown || isTablet) {
            return null
        }
        // first() reads only the current context and suspends until the flow emits.
        val trackingData = useCase.onboardingDataSource.getOnboardingTrackingContext().first()
        // On duplicate keys, + keeps the right-hand value, so event fields override publisher
        // entries, which override stored context.
        return TrackingData(
            trackingData.value + trackingPublisher + mapOf(
                "event_reason" to "Ende Wellenheimat-Onboarding",
                "is_favorite_publisher" to isFavoritePublisher,
                "push_active" to pushActive,
                "all_tooltips_displayed" to allTooltipsDisplayed,
            )
        )
    }
}
