/*
 * Onboarding pages implement this to report tracking info and optionally reset themselves.
 */
package de.dradefen.audiothek.autopilot.onboarding

import de.dradefen.audiothek.tracking.TrackingInfo

interface OnboardingChild {
    fun getTrackingInfo(): TrackingInfo

    fun reset() {}
}
