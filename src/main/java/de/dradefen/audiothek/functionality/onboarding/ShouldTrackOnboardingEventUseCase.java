package de.dradefen.audiothek.functionality.onboarding;

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType;

import kotlinx.coroutines.flow.a0;

public final class ShouldTrackOnboardingEventUseCase {
    public final OnboardingRepositoryImpl onboardingDataSource;

    public ShouldTrackOnboardingEventUseCase(OnboardingRepositoryImpl onboardingDataSource) {

        this.onboardingDataSource = onboardingDataSource;
    }

    public final a0 invoke(OnboardingTrackingEventType onboardingTrackingEventType) {

        OnboardingRepositoryImpl onboardingRepositoryImpl = this.onboardingDataSource;
        // Both inputs come from the same repository instance: the tracking context and the state
        // of the requested event type.
        return new a0(onboardingRepositoryImpl.getOnboardingTrackingContext(), new TrackingEventStateFlow(onboardingRepositoryImpl.getTrackingEvent(onboardingTrackingEventType)), new ShouldTrackOnboardingEventUseCase$invoke$2(null));
    }
}
