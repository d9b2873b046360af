/*
 * Final onboarding page: its start button hands control to the parent OnboardingRootFragment's
 * onEnd, which records completion and leaves the flow.
 */
package de.dradefen.audiothek.autopilot.onboarding

import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.AutopilotOnboardingEndBinding
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.tracking.TrackingInfo

class OnboardingEndFragment : BindingFragment<AutopilotOnboardingEndBinding>(), OnboardingChild {
    override val layoutId: Int get() = R.layout.autopilot_onboarding_end

    /**
     * Null only when there is no parent fragment; a parent of any other type makes this cast
     * throw.
     */
    private val root: OnboardingRootFragment?
        get() = parentFragment as OnboardingRootFragment?

    override fun onBindingCreated() {
        binding?.startButton?.setOnClickListener { root?.onEnd() }
    }

    override fun reset() = Unit

    override fun getTrackingInfo() = TrackingInfo("Onboarding", "Ende")
}
