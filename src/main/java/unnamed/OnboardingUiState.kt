package unnamed

/** What the onboarding screen shows: [OnboardingEmpty] until its pages are loaded, then [OnboardingData]. */
interface OnboardingUiState

object OnboardingEmpty : OnboardingUiState
