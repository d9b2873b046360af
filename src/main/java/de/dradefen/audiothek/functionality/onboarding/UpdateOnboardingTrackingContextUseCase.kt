/*
 * Merges new entries into the stored onboarding tracking context, reading the current map once and
 * writing the union back.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import kotlinx.coroutines.flow.first

class UpdateOnboardingTrackingContextUseCase(
    private val repository: OnboardingRepositoryImpl
) {

    suspend operator fun invoke(data: Map<String, Any?>) {
        val currentContext = repository.getOnboardingTrackingContext().first().value as Map<String, Any?>
        // Later keys win: {a=1} + {a=2, b=3} gives {a=2, b=3}.
        val updatedContext = currentContext + data
        repository.updateOnboardingTrackingContext(updatedContext)
    }
}
