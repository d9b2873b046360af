/*
 * Maps pager positions to new page fragments in a fixed order: start, category, stations,
 * serendipity, end. Only the start page is told whether it shows as the settings page.
 */
package de.dradefen.audiothek.autopilot.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class OnboardingPagerAdapter(fm: FragmentManager, private val isSettingsPage: Boolean) : FragmentStatePagerAdapter(fm) {
    override fun getItem(pos: Int): Fragment = when (pos) {
        0 -> OnboardingStartFragment.create(isSettingsPage)
        1 -> OnboardingCategoryFragment()
        2 -> OnboardingStationsFragment()
        3 -> OnboardingSerendipityFragment()
        4 -> OnboardingEndFragment()
        else -> OnboardingStartFragment()
    }

    override fun getCount() = SCREEN_COUNT

    companion object {
        /**
         * Must match the positions in getItem; the root fragment uses it to spot the last page.
         */
        const val SCREEN_COUNT = 5
    }
}
