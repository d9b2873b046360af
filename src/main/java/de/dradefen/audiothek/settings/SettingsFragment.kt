/*
 * Hosts the settings screen. When the view is bound, it records the drawer item that was selected
 * before and puts the preference list into its container. On resume it marks the settings item in
 * the drawer. On back press it selects the recorded item again. The companion factory passes a
 * flag that decides between the drawer icon and a back icon.
 */
package de.dradefen.audiothek.settings

import android.os.Bundle

import androidx.fragment.app.Fragment

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.SettingsRootBinding
import de.dradefen.audiothek.fragment.BackPressReceiver
import de.dradefen.audiothek.fragment.ToolbarUpNavigationFragment
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.utils.TransitionUtils
import de.dradefen.audiothek.views.widgets.CustomToolbar

class SettingsFragment : ToolbarUpNavigationFragment<SettingsRootBinding>(), BackPressReceiver {

    /**
     * Stays null if no main activity was reachable when the binding was created; in that case back
     * press restores nothing.
     */
    private var drawerSelection: Long? = null

    override fun clearOnBackPress(): Boolean = false
    override val layoutId = R.layout.settings_root
    override val isToolbarDefaultColorAnimationEnabled = true
    override val toolbar: CustomToolbar?
        get() = binding?.toolbar?.toolbar
    override val toolbarMenuId: Nothing? = null
    override val toolbarTitleRes: Int = R.string.settings_title
    override val trackingInfo: TrackingInfo
        get() = TrackingInfo(path = "Einstellungen")

    override fun handleBackPress(): Boolean {
        // Restore the drawer item that was selected before the settings were opened
        drawerSelection?.let { mainActivity?.selectDrawerMenuItem(it.toInt()) }
        return false
    }

    override fun onBindingCreated() {
        super.onBindingCreated()
        // Captured when the binding is created, while the selection in the activity still belongs
        // to the previous screen; onResume then replaces it with the settings item.
        drawerSelection = mainActivity?.drawerSelection
        // The transaction commits even after the host's state has been saved; in that case the
        // change may be missing after a state restore.
        childFragmentManager.beginTransaction()
            .replace(R.id.container, SettingsPrefsFragment())
            .commitAllowingStateLoss()
    }

    override fun onResume() {
        super.onResume()
        activity?.run { TransitionUtils.setSlideReenter(this, supportFragmentManager) }
        mainActivity?.selectDrawerMenuItem(R.id.nav_settings)
    }

    override fun showDrawerIcon(): Boolean {
        // With no arguments the drawer icon is shown. A bundle from create(true) gives false, and
        // one from create(false) gives true.
        return arguments?.let { !it.getBoolean("showBackIcon", false) } ?: true
    }

    companion object {
        fun create(showBackIcon: Boolean): Fragment {
            val bundle = Bundle().apply {
                putBoolean("showBackIcon", showBackIcon)
            }
            return SettingsFragment().apply { arguments = bundle }
        }
    }
}
