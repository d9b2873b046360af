/*
 * Continuation for PlayerImpl.runOnArdPlayer. It keeps the resumed result, flags the label and
 * re-enters runOnArdPlayer with itself as continuation.
 */
package de.dradefen.audiothek.functionality.player.data

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class RunOnArdPlayerContinuation(
    val player: PlayerImpl,
    completion: Continuation<*>?,
) : ContinuationImpl(completion as Continuation<Any?>?) {
    var result: Any? = null
    var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit tells the re-entered call that it is resuming.
        label = label or Int.MIN_VALUE
        return player.runOnArdPlayer(null, this)
    }
}
