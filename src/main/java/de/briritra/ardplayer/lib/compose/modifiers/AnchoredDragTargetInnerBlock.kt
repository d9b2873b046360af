/*
 * Splits an (anchors, target) pair into the block's two arguments and runs the block with the
 * state's anchoredDragScope as receiver.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors

internal class AnchoredDragTargetInnerBlock<T>(val block: suspend AnchoredDragScope.(DraggableAnchors<T>, T) -> Unit, val state: BoundedAnchoredDraggableState<T>) {
  suspend operator fun invoke(pair: Pair<DraggableAnchors<T>, T>) { block(state.anchoredDragScope, pair.first, pair.second) }
}
