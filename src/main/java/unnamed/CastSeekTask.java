package unnamed;

import android.os.Handler;

import java.util.concurrent.Semaphore;

/**
 * CastPlayer's seek off its thread (R8 had merged it into SeekTask as kind 2).
 */
public final class CastSeekTask implements Runnable {
    public final Object target;
    public final Semaphore semaphore;
    public final CastPlayer player;
    public final double seconds;

    public CastSeekTask(Semaphore semaphore, Handler target, CastPlayer player, double seconds) {
        this.semaphore = semaphore;
        this.target = target;
        this.player = player;
        this.seconds = seconds;
    }

    @Override
    public final void run() {
        try {
            // Wait for the semaphore, then hand the seek over to the handler's thread
            this.semaphore.acquire();
            final Semaphore permit = this.semaphore;
            ((Handler) this.target).post(() -> {
                try {
                    this.player.seekTo(this.seconds);
                } finally {
                    permit.release();
                }
            });
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
