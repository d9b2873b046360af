package unnamed

import kotlinx.serialization.Serializable

/** The onboarding's route; [onboardingId] is the deep link path it opens with, if any. */
@Serializable
data class OnboardingArgs(val onboardingId: String? = null)
