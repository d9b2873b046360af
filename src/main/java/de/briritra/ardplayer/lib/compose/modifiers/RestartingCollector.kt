package de.briritra.ardplayer.lib.compose.modifiers

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class RestartingCollector(val job: Ref.ObjectRef<Job?>, val scope: CoroutineScope, val block: suspend (Any?) -> Unit) : FlowCollector<Any?> {
  // Cancels and awaits the previous run before starting the block for the new value
  override suspend fun emit(value: Any?) {
    job.element?.let {
      // Cancelling with the signal and then joining ensures that the previous run has fully ended,
      // so two runs never overlap.
      it.cancel(AnchoredDragFinishedSignal())
      it.join()
    }
    // UNDISPATCHED runs the new block at once, up to its first suspension.
    job.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
      RestartingBlock(block, value, scope)()
    }
  }
}
