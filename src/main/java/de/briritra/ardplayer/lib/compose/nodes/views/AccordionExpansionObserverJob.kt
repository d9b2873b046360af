/*
 * Counterpart of the animation job: passes the render state's current rendered id into a collector
 * that holds the expand state, with flag 1 instead of 0.
 */
package de.briritra.ardplayer.lib.compose.nodes.views

import androidx.compose.runtime.l
import unnamed.AccordionAnimationCollector
import unnamed.AccordionRenderState
import androidx.compose.runtime.MutableState
import unnamed.MutableStatePair

/**
 * Throws ClassCastException if the stored value is not a String.
 */
private fun readRenderedId(renderState: AccordionRenderState): String =
    (renderState.renderedId as MutableState).value as String

internal suspend fun observeExpansionState(
    renderState: AccordionRenderState,
    expandState: MutableStatePair,
    id: String,
) {
    l
        .k { readRenderedId(renderState) }
        .f(AccordionAnimationCollector(expandState, id, 1))
}
