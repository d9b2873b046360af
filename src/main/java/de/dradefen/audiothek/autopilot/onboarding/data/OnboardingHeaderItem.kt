/*
 * Holds an immutable title and text pair for an onboarding header.
 */
package de.dradefen.audiothek.autopilot.onboarding.data

class OnboardingHeaderItem(
        val title: String,
        val text: String
)
