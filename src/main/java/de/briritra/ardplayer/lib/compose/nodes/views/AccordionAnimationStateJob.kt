/*
 * Runs a suspending chain that passes whether the accordion's two expand values differ into a
 * collector tied to the render state and id.
 */
package de.briritra.ardplayer.lib.compose.nodes.views

import androidx.compose.runtime.l
import unnamed.AccordionAnimationCollector
import unnamed.AccordionRenderState
import androidx.compose.runtime.MutableState
import unnamed.MutableStatePair

/**
 * True only while the two values disagree, e.g. false then true; a value that is not a Boolean
 * makes the cast throw.
 */
private fun isExpandStateChanged(expandState: MutableStatePair): Boolean =
    ((expandState.second as MutableState).value as Boolean) != ((expandState.first as MutableState).value as Boolean)

internal suspend fun collectAnimationState(
    expandState: MutableStatePair,
    renderState: AccordionRenderState,
    id: String,
) {
    l
        .k { isExpandStateChanged(expandState) }
        .f(AccordionAnimationCollector(renderState, id, 0))
}
