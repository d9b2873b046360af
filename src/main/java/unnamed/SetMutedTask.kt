package unnamed

import android.os.Handler
import java.util.concurrent.Semaphore

/**
 * CastPlayer's mute off its thread (R8 had merged it into MessageRunnable as kind 0).
 */
class SetMutedTask(
    val semaphore: Semaphore,
    val handler: Handler,
    val castContext: Any?,
    val player: CastPlayer?,
    val flag: Boolean,
    val kind: Byte,
) : Runnable {
    override fun run() {
        // The permit is taken on the calling thread before the mute runnable is posted
        // with the same semaphore.
        semaphore.acquire()
        handler.post(CastMuteRunnable(castContext, semaphore, player, flag))
    }
}
