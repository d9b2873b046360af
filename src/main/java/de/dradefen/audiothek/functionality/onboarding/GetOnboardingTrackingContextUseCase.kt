/*
 * Returns the first value of the repository's tracking context flow, suspending until it arrives;
 * first() throws if the flow completes empty.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import kotlinx.coroutines.flow.first
import unnamed.TrackingData as OnboardingTrackingContext

class GetOnboardingTrackingContextUseCase(private val dataSource: OnboardingRepositoryImpl) {
    suspend operator fun invoke(): OnboardingTrackingContext? =
        dataSource.getOnboardingTrackingContext().first()
}
