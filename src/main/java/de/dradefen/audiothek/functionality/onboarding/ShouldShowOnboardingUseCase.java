/*
 * Emits whether onboarding should be shown by combining the stored "was shown" flag with the
 * enabled flag; distinctUntilChanged passes on only values that differ from the last one.
 */
package de.dradefen.audiothek.functionality.onboarding;

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.Flow;

public final class ShouldShowOnboardingUseCase {
    public final OnboardingRepositoryImpl onboardingDataSource;

    public ShouldShowOnboardingUseCase(OnboardingRepositoryImpl onboardingDataSource) {

        this.onboardingDataSource = onboardingDataSource;
    }

    public final Flow invoke() {
        // The repository's dataStore must be an OnboardingDataStoreDataSource, or the cast throws
        // ClassCastException.
        Flow flow = ((OnboardingDataStoreDataSource) this.onboardingDataSource.dataStore).wasOnboardingShown();
        return FlowKt.distinctUntilChanged(FlowKt.combine(flow, this.onboardingDataSource.isOnboardingEnabled(), new ShouldShowOnboardingCombiner()));
    }
}
