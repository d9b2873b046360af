/*
 * Function object that creates a new ScrollListener for the given
 * TransparentBackgroundImageBehavior on each call.
 */
package de.dradefen.audiothek.fragment.behavior

import behaviors.ScrollListener

internal class TransparentBackgroundImageBehaviorScrollListener(
    private val behavior: TransparentBackgroundImageBehavior,
) : () -> ScrollListener {
    override fun invoke(): ScrollListener {
        return ScrollListener(behavior)
    }
}
