/*
 * Declares two onboarding tracking event types, for the start and end of the wave tooltips.
 */
package de.dradefen.audiothek.functionality.onboarding.entities

enum class OnboardingTrackingEventType {
    WAVE_TOOLTIPS_START,
    WAVE_TOOLTIPS_END,
}
