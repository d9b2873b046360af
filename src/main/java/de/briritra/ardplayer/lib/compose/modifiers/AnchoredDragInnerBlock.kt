/*
 * Adapts the block to a one-argument suspend call: given anchors, it runs the block with the
 * state's anchoredDragScope as receiver.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors

internal class AnchoredDragInnerBlock<T>(val block: suspend AnchoredDragScope.(DraggableAnchors<T>) -> Unit, val state: BoundedAnchoredDraggableState<T>) {
  suspend operator fun invoke(anchors: DraggableAnchors<T>) { block(state.anchoredDragScope, anchors) }
}
