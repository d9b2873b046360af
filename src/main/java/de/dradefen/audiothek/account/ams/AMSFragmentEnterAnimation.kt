/*
 * Hides the fragment's loading container each time it is invoked.
 */
package de.dradefen.audiothek.account.ams

import android.view.View

internal class AMSFragmentEnterAnimation(private val fragment: AMSFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.loadingContainer?.visibility = View.GONE
    }
}
