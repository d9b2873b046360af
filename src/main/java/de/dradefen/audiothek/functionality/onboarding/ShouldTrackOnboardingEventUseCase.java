/*
 * Tells whether a given onboarding tracking event should be tracked. It combines the repository's
 * tracking context with the inverse of that event type's tracking flag and lets the combiner
 * decide. Each call builds new flows, so separate callers do not share an upstream.
 */
package de.dradefen.audiothek.functionality.onboarding;

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl;
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ShouldTrackOnboardingEventUseCase {
    public final OnboardingRepositoryImpl onboardingDataSource;

    public ShouldTrackOnboardingEventUseCase(OnboardingRepositoryImpl onboardingDataSource) {

        this.onboardingDataSource = onboardingDataSource;
    }

    public final Flow invoke(OnboardingTrackingEventType onboardingTrackingEventType) {

        OnboardingRepositoryImpl onboardingRepositoryImpl = this.onboardingDataSource;
        // combine emits only after both the context and the inverted flag have emitted, then again
        // on each change of either.
        return FlowKt.combine(onboardingRepositoryImpl.getOnboardingTrackingContext(), new InvertedBooleanFlow(onboardingRepositoryImpl.getTrackingEvent(onboardingTrackingEventType)), new ShouldTrackOnboardingEventCombiner());
    }
}
