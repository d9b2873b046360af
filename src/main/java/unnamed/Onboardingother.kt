package unnamed

/** The event the onboarding sends with its collected parameters. */
object Onboardingother : PianoDestination("onboarding", "other")
