/*
 * Takes a permit from a semaphore, then posts a SetTrackTask to a handler carrying the player,
 * media URI, MIME type, wrapper and that same semaphore. The byte kind only decides whether the
 * task is built with kind 0 or 1; otherwise both branches do identical work. This runnable never
 * releases the permit itself, and the semaphore travels on with the posted task.
 */
package unnamed;

import android.os.Handler;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;

import java.util.concurrent.Semaphore;

public final class PostWithPermitRunnable implements Runnable {
    public final byte kind;
    public final Semaphore permit;
    public final Handler handler;
    public final Object player;
    public final String mediaUri;
    public final String mimeType;
    public final JSExoplayerWrapper exoWrapper;

    public PostWithPermitRunnable(Semaphore semaphore, Handler handler, Object player, String mediaUri, String mimeType, JSExoplayerWrapper wrapper, byte kind) {
        this.kind = kind;
        this.permit = semaphore;
        this.handler = handler;
        this.player = player;
        this.mediaUri = mediaUri;
        this.mimeType = mimeType;
        this.exoWrapper = wrapper;
    }

    @Override
    public final void run() {
        try {
            byte kind = this.kind;
            Handler handler = this.handler;
            switch (kind)
            {
                case 0: {
                    Semaphore semaphore = this.permit;
                    // acquire blocks the running thread until a permit is free, so no more posts
                    // proceed at once than the semaphore has permits. An interrupt during the wait
                    // is rethrown below.
                    semaphore.acquire();
                    JSExoplayerWrapper exoWrapper = this.exoWrapper;
                    Object player = this.player;
                    String mediaUri = this.mediaUri;
                    String mimeType = this.mimeType;
                    handler.post(new SetTrackTask(player, semaphore, mediaUri, mimeType, exoWrapper, (byte) 0));
                    return;
                }
                default: {
                    Semaphore semaphore = this.permit;
                    semaphore.acquire();
                    JSExoplayerWrapper exoWrapper = this.exoWrapper;
                    Object player = this.player;
                    String mediaUri = this.mediaUri;
                    String mimeType = this.mimeType;
                    handler.post(new SetTrackTask(player, semaphore, mediaUri, mimeType, exoWrapper, (byte) 1));
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked InterruptedException from acquire, is rethrown
            // unwrapped, because run cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast lets a checked throwable escape undeclared. The RuntimeException return
     * type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
