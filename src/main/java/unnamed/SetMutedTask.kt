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
        // The permit is taken on the calling thread; the element's own mute runs on the handler's
        // thread, which gives it back.
        semaphore.acquire()
        handler.post {
            try {
                player?.setMuted(flag)
            } finally {
                semaphore.release()
            }
        }
    }
}
