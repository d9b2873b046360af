/*
 * Shows the bundled privacy page in a web view beneath the shared toolbar, with a switch bound to
 * the app tracker's enabled flag. The switch reads the flag when the view is bound and writes it
 * back on every toggle, so the tracker stays the only place the setting is kept.
 */
package de.dradefen.audiothek.settings

import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.PrivacyInfoBinding
import de.dradefen.audiothek.fragment.ToolbarUpNavigationFragment
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.widgets.CustomToolbar

class PrivacyInfoFragment : ToolbarUpNavigationFragment<PrivacyInfoBinding>() {

    override val layoutId = R.layout.privacy_info
    override val isToolbarDefaultColorAnimationEnabled = true
    override val toolbar: CustomToolbar?
        get() = binding?.toolbar?.toolbar
    override val toolbarMenuId: Nothing? = null
    override val toolbarTitleRes: Int = R.string.settings_info_privacy
    override val trackingInfo: TrackingInfo
        get() = TrackingInfo(path = "Einstellungen", page = "Datenschutz")

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.webView?.run {
            loadUrl("file:///android_asset/privacy.html")
            setBackgroundColor(0)
            // Consume long clicks on the web content
            setOnLongClickListener { true }
        }

        binding?.privacySwitch?.run {
            // The state is set before the listener is attached, so this initial assignment does
            // not write back to the tracker.
            isChecked = AppTracker.get().isEnabled
            // Each toggle is applied to the tracker at once; nothing is stored in the fragment.
            setOnCheckedChangeListener { _, isChecked -> AppTracker.get().isEnabled = isChecked }
        }
    }

    companion object
}
