/*
 * Like the anchors-only wrapper, but the block also gets a target value; restartable watches
 * anchors and state.targetValue as one pair, and AnchoredDragTargetInnerBlock unpacks each pair.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors

private class AnchoredDragTargetBlock<T>(val targetValue: T, val block: suspend AnchoredDragScope.(DraggableAnchors<T>, T) -> Unit, val state: BoundedAnchoredDraggableState<T>) {
  suspend operator fun invoke() {
    // Stored on the state before the block first starts, so it is already set for every run.
    state.dragTarget = targetValue
    // Restarts the block whenever the anchors or the target value change
    restartable({ state.anchors to state.targetValue }, AnchoredDragTargetInnerBlock(block, state)::invoke)
  }
}
