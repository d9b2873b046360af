package de.dradefen.audiothek.functionality.onboarding

/**
 * Combines two boolean states into a boolean indicating whether the Onboarding should be shown.
 */
internal class ShouldShowOnboardingCombiner : suspend (Boolean, Boolean) -> Boolean {

    /**
     * Transforms the given [onboardingScreeningIsDone] state into a boolean indicating whether the Onboarding should be shown.
     */
    override suspend operator fun invoke(
        onboardingScreeningIsDone: Boolean,
        isOnboardingRequestedFromOutside: Boolean
    ): Boolean = onboardingScreeningIsDone.not() && isOnboardingRequestedFromOutside
}
