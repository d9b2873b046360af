/*
 * Shows the bundled open-source licence page in a web view beneath the shared up-navigation
 * toolbar, and reports a fixed settings/licences page for tracking.
 */
package de.dradefen.audiothek.settings

import de.dradefen.audiothek.R
import de.dradefen.audiothek.databinding.TextSourceInfoBinding
import de.dradefen.audiothek.fragment.ToolbarUpNavigationFragment
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.widgets.CustomToolbar

class OpenSourceInfoFragment : ToolbarUpNavigationFragment<TextSourceInfoBinding>() {

    override val layoutId = R.layout.text_source_info
    override val isToolbarDefaultColorAnimationEnabled = true
    override val toolbar: CustomToolbar?
        get() = binding?.toolbar?.toolbar
    override val toolbarMenuId: Nothing? = null
    override val toolbarTitleRes: Int = R.string.settings_info_open_source
    override val trackingInfo: TrackingInfo
        get() = TrackingInfo(path = "Einstellungen", page = "Lizenzen")

    override fun onBindingCreated() {
        super.onBindingCreated()
        binding?.webView?.run {
            loadUrl("file:///android_asset/open-source.html")
            // A colour value of 0 is fully transparent, so the layout behind the web view shows
            // through.
            setBackgroundColor(0)
            // Consume long clicks on the web content
            setOnLongClickListener { true }
        }
    }

    companion object
}
