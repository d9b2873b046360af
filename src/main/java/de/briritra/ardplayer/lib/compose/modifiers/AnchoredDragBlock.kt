/*
 * Wraps an anchored-drag block so each run gets the state's current anchors: restartable watches
 * state.anchors and hands each value to AnchoredDragInnerBlock, which calls the block.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors

private class AnchoredDragBlock<T>(val block: suspend AnchoredDragScope.(DraggableAnchors<T>) -> Unit, val state: BoundedAnchoredDraggableState<T>) {
  suspend operator fun invoke() {
    // Restarts the block whenever the anchors change
    restartable({ state.anchors }, AnchoredDragInnerBlock(block, state)::invoke)
  }
}
