/*
 * Wraps a JSExoplayerWrapper as a two-argument callable, so the playback recovery can report a
 * recovery class and a give-up reason; invoking it calls escalatePlaybackError on that wrapper.
 */
package de.briritra.ardplayer.lib.impl.exoplayer

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Reference to JSExoplayerWrapper.escalatePlaybackError, handed to the playback recovery.
 */
internal class EscalateErrorAction(o: Any) : FunctionReferenceImpl(2, o, JSExoplayerWrapper::class.java, "escalatePlaybackError", "escalatePlaybackError(Lde/briritra/ardplayer/lib/impl/exoplayer/RecoveryClass;Lde/briritra/ardplayer/lib/impl/exoplayer/GiveUpReason;)V", 0), (RecoveryClass, GiveUpReason) -> Unit {

    override fun invoke(rc: RecoveryClass, reason: GiveUpReason) {
        val receiver = this.receiver as JSExoplayerWrapper
        val i = JSExoplayerWrapper.INITIAL_FLAG
        receiver.escalatePlaybackError(rc, reason)
    }
}
