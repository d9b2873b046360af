package de.dradefen.audiothek.functionality.onboarding

/**
 * Combines two boolean states into a boolean indicating whether the Onboarding should be shown.
 */
private class ShouldShowOnboardingUseCaseInvoke1() {

    /**
     * Transforms the given [onboardingScreeningIsDone] state into a boolean indicating whether the Onboarding should be shown.
     */
    suspend operator fun invoke(
        onboardingScreeningIsDone: Boolean,
        isOnboardingRequestedFromOutside: Boolean
    ): Boolean = onboardingScreeningIsDone.not() && isOnboardingRequestedFromOutside
}
