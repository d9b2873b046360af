/*
 * Lists the two positions, Top and Center, that page content can take.
 */
package de.dradefen.audiothek.ui.onboarding.components

enum class OnboardingPageContentPosition {
    Top,
    Center,
}
