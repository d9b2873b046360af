/*
 * Gives the toolbar a back icon with a close content description. Its navigation button is wired
 * to the hosting activity's back handling, so a click does nothing while the fragment has no
 * activity.
 */
package de.dradefen.audiothek.fragment

import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding

import de.dradefen.audiothek.R

abstract class ToolbarUpNavigationFragment<T : ViewDataBinding?> : ToolbarNavigationFragment<T>(),
    Toolbar.OnMenuItemClickListener {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun initToolbar(toolbar: Toolbar) {
        super.initToolbar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationContentDescription(R.string.ac_toolbar_close)
        // the up arrow navigates back
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    }
}
