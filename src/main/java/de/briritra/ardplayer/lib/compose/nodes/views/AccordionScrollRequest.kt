/*
 * Passes the requester a zero-width rectangle that reaches 30 units above its origin.
 */
package de.briritra.ardplayer.lib.compose.nodes.views

import androidx.compose.foundation.relocation.BringIntoViewRequester
import unnamed.TextBounds

internal suspend fun requestScrollTrigger(scrollRequester: BringIntoViewRequester) {
    // Only InterruptedException is caught, so cancellation and other errors still reach the
    // caller.
    try {
        (scrollRequester as androidx.compose.foundation.relocation.a)
            .a(
                TextBounds(
                    left = 0f,
                    top = -30f,
                    right = 0f,
                    bottom = 0f,
                ),
            )
    } catch (e: InterruptedException) {
        // an interrupted scroll request is ignored
    }
}
