/*
 * Hosts the onboarding pages in a ViewPager and coordinates them. onBindingCreated wires the
 * adapter, page indicator and next button. Each page selection sends tracking, taken from the
 * child fragment on screen. Back presses step back one page before they are passed on. Child pages
 * call onEnd or onStartOnBoarding through parentFragment, and onEnd marks onboarding finished and
 * pops the back stack.
 */
package de.dradefen.audiothek.autopilot.onboarding

import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.AutopilotInteractorRegistry
import de.dradefen.audiothek.data.autopilot.AutopilotInteractor
import de.dradefen.audiothek.databinding.AutopilotOnboardingBinding
import de.dradefen.audiothek.fragment.BackPressReceiver
import de.dradefen.audiothek.fragment.ToolbarUpNavigationFragment
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.dialog.DialogUtils
import de.dradefen.audiothek.views.widgets.CustomToolbar
import de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorClickListener

class OnboardingRootFragment : ToolbarUpNavigationFragment<AutopilotOnboardingBinding>(), ViewPager.OnPageChangeListener, BackPressReceiver {
    override val layoutId = R.layout.autopilot_onboarding
    override fun getToolbar(): CustomToolbar? = binding?.toolbar?.toolbar
    override fun getToolbarTitleRes() = R.string.nav_autopilot
    override fun isToolbarDefaultColorAnimationEnabled() = true

    /**
     * Resolved again on every access; null while the fragment has no context.
     */
    val interactor: AutopilotInteractor?
        get() {
            val ctx = context
            return if (ctx != null) AutopilotInteractorRegistry.get(ctx) else null
        }

    /**
     * False when the arguments or the flag are missing; create() writes this flag.
     */
    override fun showDrawerIcon() = arguments?.getBoolean("showDrawer", false) ?: false

    fun currentPosition(): Int {
        return binding?.pager?.currentItem ?: 0
    }

    /**
     * Consumes the press while past the first page by moving one page back; on page 0 it returns
     * false and leaves the press to the caller.
     */
    override fun handleBackPress(): Boolean {
        val current = currentPosition()
        if (current > 0) {
            binding?.pager?.setCurrentItem(current - 1, true)
            return true
        }
        return false
    }

    override fun clearOnBackPress() = showDrawerIcon() && currentPosition() == 0

    /**
     * Only children whose view exists are reset; pages without a view are skipped.
     */
    fun resetChildren() {
        val fragments = childFragmentManager.fragments
        fragments?.forEach {
            if (it is OnboardingChild && it.view != null) {
                it.reset()
            }
        }
    }

    // On the last page the button finishes the onboarding instead of paging on
    private fun goToNextPage() {
        binding?.pager?.let {
            if (it.currentItem == OnboardingPagerAdapter.SCREEN_COUNT - 1) {
                onEnd()
            } else {
                it.setCurrentItem(it.currentItem + 1, true)
            }
        }
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // isSettingsPage is the inverse of the drawer flag, so a root created without the drawer
        // gives the start page true.
        val adapter = OnboardingPagerAdapter(childFragmentManager, !showDrawerIcon())
        binding?.pageIndicator?.let {
            it.attach(adapter)
            it.setClickListener(object : PageIndicatorClickListener {
                override fun onClick(pos: Int) {
                    binding?.pager?.setCurrentItem(pos, true)
                }
            })
            binding?.pager?.addOnPageChangeListener(it)
        }
        binding?.pager?.let {
            it.adapter = adapter
            // Posted so the pager refresh runs after this setup has finished, not during it.
            it.post { adapter.notifyDataSetChanged() }
            it.addOnPageChangeListener(this)
        }
        binding?.nextButton?.setOnClickListener { goToNextPage() }
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        configurationChanged = true
        resetChildren()
        // Children are reset first; the pager refresh is posted to a later pass of the message
        // queue.
        binding?.root?.post { binding?.pager?.adapter?.notifyDataSetChanged() }
    }

    /**
     * Called by the end page and after a confirmed reset. Each interactor access resolves it
     * again. Queue clearing and reload run only when isActive is false, not when the interactor is
     * null.
     */
    fun onEnd() {
        interactor?.store?.setOnboardingFinished()
        activity?.supportFragmentManager?.popBackStack()
        if (interactor?.isActive == false) {
            interactor?.clearQueue()
            interactor?.reload()
        }
    }

    override fun onPageScrolled(position: Int, v: Float, i1: Int) = Unit

    override fun onPageScrollStateChanged(state: Int) = Unit

    /**
     * Fires for swipes as well as for back presses, the next button and indicator clicks.
     */
    override fun onPageSelected(i: Int) {
        sendTracking()
    }

    /**
     * Persists store changes the pages made, such as the serendipity switch.
     */
    override fun onPause() {
        super.onPause()
        interactor?.store?.save()
    }

    override fun trackOnViewCreation(): Boolean = false

    /**
     * Nothing changes unless the dialog is confirmed. Confirming resets everything, resets the
     * visible pages, ends the flow and raises a change notification on the current player track.
     */
    fun onReset() {
        val ctx = context
        if (ctx != null) {
            DialogUtils.showConfirmDialog(
                ctx,
                R.string.onboarding_delete_dialog_title,
                R.string.onboarding_delete_dialog_text,
                R.string.onboarding_delete_dialog_yes,
                R.string.onboarding_delete_dialog_no, null
            ) {
                interactor?.resetAll()
                resetChildren()
                onEnd()
                PlayerManager.getInstance(ctx).playerObservable.currentTrack?.notifyChange()
            }
        }
    }

    fun onStartOnBoarding() {
        binding?.pager?.setCurrentItem(1, true)
    }

    companion object {
        fun create(showDrawerIcon: Boolean): Fragment {
            val fragment = OnboardingRootFragment()
            val args = Bundle()
            args.putBoolean("showDrawer", showDrawerIcon)
            fragment.arguments = args
            return fragment
        }
    }

    override val trackingInfo: TrackingInfo
        get() {
            // instantiateItem returns the existing fragment for the current position when there is
            // one. If the context, pager or child is missing, the code falls back to a generic
            // onboarding entry.
            val child = if (context == null) {
                null
            } else {
                binding?.pager?.let { pager ->
                    pager.adapter?.let { adapter ->
                        adapter.instantiateItem(pager, pager.currentItem) as? OnboardingChild
                    }
                }
            }
            return child?.getTrackingInfo() ?: TrackingInfo("Onboarding")
        }
}
