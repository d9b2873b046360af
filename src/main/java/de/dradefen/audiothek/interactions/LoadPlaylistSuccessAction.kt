/*
 * Clears the overlay ViewGroup held by OverlayHolder, if any, and then always calls onSuccess. The
 * cast throws if the held object is not a ViewGroup.
 */
package de.dradefen.audiothek.interactions

import android.view.ViewGroup
import overlay.OverlayHolder

class LoadPlaylistSuccessAction(private val onSuccess: () -> Unit) : () -> Unit {
    override fun invoke() {
        val group = OverlayHolder.reference?.get() as ViewGroup?
        if (group != null) {
            OverlayHolder.cleaner.clean(group, null)
        }
        onSuccess.invoke()
    }
}
