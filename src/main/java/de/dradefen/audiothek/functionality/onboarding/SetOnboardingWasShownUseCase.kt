package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import unnamed.StreamListener

class SetOnboardingWasShownUseCase(
    private val dataSource: OnboardingRepositoryImpl,
    private val preferencesRepository: StreamListener
) {
    /**
     * Both writes run on every call, setting the login promotion shown version to "4.8.0" before
     * marking onboarding as shown.
     */
    suspend operator fun invoke() {
        preferencesRepository.settings.value
        (preferencesRepository.preferences.value.store as SoundsPreferencesStore)
            .updateLoginPromotionShownVersion("4.8.0")

        (dataSource.dataStore as OnboardingDataStoreDataSource).setWasOnboardingShown(true)
    }
}
