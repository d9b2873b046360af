/*
 * Continuation for the suspending emit of ContentIdSetCollector. When the awaited call finishes,
 * invokeSuspend stores its result, flags the label and calls emit again with itself, so the state
 * machine picks up at the saved label. The suppression gives access to the internal
 * ContinuationImpl base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.dradefen.audiothek.myard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ContentIdSetEmitContinuation(
    @JvmField val destination: ContentIdSetCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

  /**
   * One int slot next to the five reference slots below, all kept across the suspension.
   */
  @JvmField var `I$0`: Int = 0

  @JvmField var `L$0`: Any? = null

  @JvmField var `L$1`: Any? = null

  @JvmField var `L$2`: Any? = null

  @JvmField var `L$3`: Any? = null

  @JvmField var `L$4`: Any? = null

  @JvmField var label: Int = 0

  @JvmField var result: Result<Any?> = Result.success(null)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit tells the emit state machine to resume with this continuation.
    this.label = this.label or Int.MIN_VALUE
    return this.destination.emit(null, this)
  }
}
