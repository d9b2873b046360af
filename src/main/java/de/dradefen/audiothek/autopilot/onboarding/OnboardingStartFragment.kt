/*
 * Shows the first onboarding page and passes start and skip taps to the parent
 * OnboardingRootFragment. The reset section appears only when the autopilot store reports
 * onboarding as finished. A reset clears downloads through AutopilotDownloadUtils and the
 * interactor, then hides that section. The skip button is hidden when the fragment was built by
 * create with the settings flag set.
 */
package de.dradefen.audiothek.autopilot.onboarding

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.AutopilotInteractorRegistry
import de.dradefen.audiothek.databinding.AutopilotOnboardingStartBinding
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.util.gone
import de.dradefen.audiothek.util.visible

class OnboardingStartFragment : BindingFragment<AutopilotOnboardingStartBinding>(), OnboardingChild {
    override val layoutId: Int
        get() = R.layout.autopilot_onboarding_start

    override val trackingInfo: TrackingInfo
        get() = TrackingInfo("Onboarding", "Start")

    /**
     * Null when there is no parent fragment; a parent of any other type makes the cast throw.
     */
    private val root: OnboardingRootFragment?
        get() = parentFragment as OnboardingRootFragment?

    override fun onBindingCreated() {
        binding?.startButton?.setOnClickListener {
            root?.onNextPage(this)
        }

        binding?.skipButton?.setOnClickListener {
            root?.skip()
        }

        binding?.resetButton?.setOnClickListener {
            // With no context, for example while detached, a tap does nothing.
            context?.let {
                AutopilotDownloadUtils.reset(it)
                AutopilotInteractorRegistry[it].resetDownloadedContent()
                // Calls the local no-op reset after the stored data has been cleared.
                reset()

                binding?.resetHeader?.gone()
                binding?.resetCard?.gone()
            }
        }

        // A null context or a missing interactor counts as not finished, which hides the reset
        // section.
        if (context?.let { AutopilotInteractorRegistry[it] }?.store?.isOnboardingFinished() == true) {
            binding?.resetHeader?.visible()
            binding?.resetCard?.visible()
        } else {
            binding?.resetHeader?.gone()
            binding?.resetCard?.gone()
        }
        // A missing argument bundle or key reads as false, so the skip button stays visible.
        if (arguments?.getBoolean(EXTRA_SETTINGS) == true) {
            binding?.skipButton?.gone()
        }
    }

    override fun reset() {
        // nothing to do
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_SETTINGS = "settings"

        /**
         * Put the settings flag in the arguments here, because onBindingCreated reads it from
         * there.
         */
        fun create(isSettingsPage: Boolean): Fragment {
            val fragment = OnboardingStartFragment()
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_SETTINGS, isSettingsPage)
            fragment.arguments = bundle
            return fragment
        }
    }
}
