/*
 * Animates the controlled scroll state by the value DisplayUtils.dpToPx returns for 50, using a
 * default spring; animateScrollBy suspends until the animation ends.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.animateScrollBy
import kotlinx.coroutines.CoroutineScope
import unnamed.DisplayUtils

private class DpadScrollUpBlock(val controlledScrollState: ScrollableState) {
  private suspend operator fun invoke(scope: CoroutineScope) {
    controlledScrollState.animateScrollBy(+DisplayUtils.dpToPx(50), spring())
  }
}
