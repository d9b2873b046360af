/*
 * Marks onboarding as shown. It first stores a fixed version string as the login promotion shown
 * version, then sets the onboarding-shown flag once that write has returned.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl

class SetOnboardingWasShownUseCase(
    private val dataSource: OnboardingRepositoryImpl,
    private val preferencesRepository: SoundsPreferencesStore
) {
    suspend operator fun invoke() {
        preferencesRepository.updateLoginPromotionShownVersion("4.8.0")

        dataSource.dataStore.setWasOnboardingShown(true)
    }
}
