/*
 * Onboarding page with a switch for the serendipity setting in the autopilot store. Tapping the
 * card toggles the switch. Each change from the listener updates the label text and writes to the
 * store.
 */
package de.dradefen.audiothek.autopilot.onboarding

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.AutopilotInteractorRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.databinding.AutopilotOnboardingSerendipityBinding
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.tracking.TrackingInfo

class OnboardingSerendipityFragment : BindingFragment<AutopilotOnboardingSerendipityBinding>(), OnboardingChild {
    override val layoutId = R.layout.autopilot_onboarding_serendipity

    override fun onBindingCreated() {
        val interactor = interactor
        if (interactor != null) {
            // Shows the stored value without writing it back, so opening the page leaves the
            // setting untouched.
            updateSwitch(interactor.store.serendipity, false)
        }
        binding?.switchView?.setOnCheckedChangeListener { _, isChecked -> updateSwitch(isChecked) }
        binding?.card?.setOnClickListener { binding?.switchView?.toggle() }
    }

    override fun reset() = Unit

    val interactor: AutopilotInteractor?
        get() {
            val ctx = context
            return if (ctx != null) AutopilotInteractorRegistry.get(ctx) else null
        }

    /**
     * Used both at bind time and from the checked-change listener. Only the bind-time call passes
     * updateModel false.
     */
    fun updateSwitch(check: Boolean, updateModel: Boolean = true) {
        val text = if (check) context?.getString(R.string.onboarding_serendipity_yes) else context?.getString(R.string.onboarding_serendipity_no)
        binding?.switchView?.text = text
        binding?.switchView?.isChecked = check
        if (updateModel) {
            interactor?.store?.serendipity = check
        }
    }
    override fun getTrackingInfo() = TrackingInfo("Onboarding", "Überraschung")
}
