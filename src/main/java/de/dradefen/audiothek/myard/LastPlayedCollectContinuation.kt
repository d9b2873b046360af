/*
 * Continuation for the suspending collect of RefreshableTeaserIdsFlow. When the awaited call
 * finishes, invokeSuspend stores its result, flags the label and calls collect again with itself,
 * so the state machine resumes where it stopped. The suppression gives access to the internal
 * ContinuationImpl base class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package de.dradefen.audiothek.myard

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class LastPlayedCollectContinuation(
    @JvmField val destination: RefreshableTeaserIdsFlow,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

  @JvmField var `L$0`: Any? = null

  @JvmField var `L$1`: Any? = null

  @JvmField var `L$2`: Any? = null

  @JvmField var label: Int = 0

  /**
   * Holds the outcome handed to invokeSuspend, success or failure, for the resumed collect.
   */
  @JvmField var result: Result<Any?> = Result.success(null)

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // The sign bit tells the collect state machine to resume with this continuation.
    this.label = this.label or Int.MIN_VALUE
    return this.destination.collect(null, this)
  }
}
