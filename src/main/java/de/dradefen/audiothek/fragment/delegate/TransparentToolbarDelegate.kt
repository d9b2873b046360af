/*
 * Tracks a toolbar background state and animates it. animateBackground takes the provided view's
 * background as a TransitionDrawable, runs it forward or in reverse over transitionDuration
 * milliseconds, and flips isOpaque accordingly. The lazily created ToolbarScrollListener is handed
 * this delegate.
 */
package de.dradefen.audiothek.fragment.delegate

import android.graphics.drawable.TransitionDrawable
import android.view.View

class TransparentToolbarDelegate(
    val viewProvider: () -> View?,
) {

    var isOpaque: Boolean = true // starts out as being transparent
    val scrollThreshold: Int = 320
    val transitionDuration: Int =
        400 // time for performing the transition from opaque to transparent or back in ms
    val scrollListener: ToolbarScrollListener by lazy { ToolbarScrollListener(this) }

    companion object {
        @JvmStatic
        fun animateBackground(delegate: TransparentToolbarDelegate, opaque: Boolean) {
            // The cast needs a non-null view whose background is a TransitionDrawable; otherwise
            // it throws.
            val background = delegate.viewProvider()?.background as TransitionDrawable
            if (opaque) {
                background.startTransition(delegate.transitionDuration)
                delegate.isOpaque = false
            } else {
                background.reverseTransition(delegate.transitionDuration)
                delegate.isOpaque = true
            }
        }
    }
}
