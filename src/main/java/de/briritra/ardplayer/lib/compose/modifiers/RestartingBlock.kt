/*
 * Runs the block with one value; only a normal return reaches the cancel, which stops the scope's
 * other children.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class RestartingBlock(val block: suspend (Any?) -> Unit, val value: Any?, val scope: CoroutineScope) {
  suspend operator fun invoke() {
    block(value)
    scope.cancel(AnchoredDragFinishedSignal())
  }
}
