/*
 * Returns true only when onboarding is done and the end event is still untracked.
 */
package de.dradefen.audiothek.functionality.onboarding

suspend fun shouldTrackEndEvent(
    isOnboardingDone: Boolean,
    tutorialEndEventWasTracked: Boolean
): Boolean {
    return when {
        isOnboardingDone && !tutorialEndEventWasTracked -> true
        else -> false
    }
}
