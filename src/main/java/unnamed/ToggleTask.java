/*
 * Each run takes one permit from the shared semaphore on the current thread, then posts a
 * HandlerMuteTask to the stored Handler and hands it the same semaphore. Callers therefore block
 * at acquire while no permit is free.
 */
package unnamed;

import android.os.Handler;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;

import java.util.concurrent.Semaphore;

/**
 * The ExoPlayer wrapper's boolean settings off its thread (R8 had merged them into
 * CastMuteRunnable as types 1 and 2): type 1 sets the fill mode, type 2 the mute.
 */
public final class ToggleTask implements Runnable {
    /**
     * The field roles swap by type: for type 1, lock holds the Handler and playerObject the
     * player; for type 2, playerObject holds the Handler and lock the other object.
     */
    public final Object lock;
    public final Object playerObject;
    public final Semaphore semaphore;
    public final boolean targetMute;
    public final byte type;

    public ToggleTask(Semaphore semaphore, Handler handler, JSExoplayerWrapper player, boolean targetMute) {
        this.type = 1;
        this.semaphore = semaphore;
        this.lock = handler;
        this.playerObject = player;
        this.targetMute = targetMute;
    }

    public ToggleTask(Semaphore semaphore, Handler handler, Object lock, boolean targetMute) {
        this.type = 2;
        this.semaphore = semaphore;
        this.playerObject = handler;
        this.lock = lock;
        this.targetMute = targetMute;
    }

    @Override
    public final void run() {
        try {
            runToggle();
        } catch (InterruptedException e) {
            // run cannot declare InterruptedException, so an interrupt from acquire is rethrown
            // unchecked; the throw keyword is never reached because sneakyThrow throws on its own.
            throw sneakyThrow(e);
        }
    }

    private void runToggle() throws InterruptedException {
        switch (this.type) {
            case 1:
                this.semaphore.acquire();
                Handler handler = (Handler) this.lock;
                Runnable muteRunnable = new HandlerMuteTask((byte) 1, this.semaphore, (JSExoplayerWrapper) this.playerObject, this.targetMute);
                handler.post(muteRunnable);
                return;
            default:
                this.semaphore.acquire();
                Handler handler2 = (Handler) this.playerObject;
                Runnable muteRunnable2 = new HandlerMuteTask((byte) 2, this.lock, this.semaphore, this.targetMute);
                handler2.post(muteRunnable2);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original exception object leaves unchanged.
        throw (T) thrown;
    }
}
