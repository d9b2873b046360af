package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableAnchors

/**
 * Lets a plain DragScope block be called with the two-argument anchored-drag invoke shape.
 */
private class DragBlock(val block: suspend DragScope.() -> Unit, val state: BoundedDraggableState) {
  // The anchored-drag scope and anchors are not used; the block runs in the drag scope
  private suspend operator fun invoke(scope: AnchoredDragScope, anchors: DraggableAnchors<*>) { block(state.dragScope) }
}
