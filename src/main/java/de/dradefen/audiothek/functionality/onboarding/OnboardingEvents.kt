package de.dradefen.audiothek.functionality.onboarding

/** What the onboarding hears of the user's steps outside it (the page screens tell it when an episode opens). */
interface OnboardingEvents {
    suspend fun onEpisodeOpened()
}
