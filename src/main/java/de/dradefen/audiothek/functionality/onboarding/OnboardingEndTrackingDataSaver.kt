package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource
import unnamed.TrackingData

/** Stores the given tracking data in the onboarding data store, if there is any. */
internal class OnboardingEndTrackingDataSaver(
    private val useCase: GetOnboardingEndTrackingDataUseCase,
) {

    suspend operator fun invoke(trackingData: TrackingData?) {
        // A null trackingData or a null value saves nothing.
        val trackingContext = trackingData?.value
        // The cast throws unless dataSource is an OnboardingDataStoreDataSource.
        if (trackingContext != null) {
            (useCase.onboardingDataSource.dataStore as OnboardingDataStoreDataSource).setOnboardingTrackingContext(trackingContext as Map<String, Any?>)
        }
    }
}
