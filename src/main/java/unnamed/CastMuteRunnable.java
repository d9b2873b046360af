package unnamed;

import android.os.Handler;
import android.util.Log;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;

/**
 * The type picks the body. The constructors store their arguments in different fields: type 2
 * keeps the handler in playerObject.
 */
public final class CastMuteRunnable implements Runnable {
    public final Object lock;
    public final Object playerObject;
    public final Semaphore semaphore;
    public final boolean targetMute;
    public final byte type;

    public CastMuteRunnable(Object lock, Semaphore semaphore, CastPlayer player, boolean targetMute) {
        this.type = 0;
        this.lock = lock;
        this.semaphore = semaphore;
        this.playerObject = player;
        this.targetMute = targetMute;
    }

    public CastMuteRunnable(Semaphore semaphore, Handler handler, JSExoplayerWrapper player, boolean targetMute) {
        this.type = 1;
        this.semaphore = semaphore;
        this.lock = handler;
        this.playerObject = player;
        this.targetMute = targetMute;
    }

    public CastMuteRunnable(Semaphore semaphore, Handler handler, Object lock, boolean targetMute) {
        this.type = 2;
        this.semaphore = semaphore;
        this.playerObject = handler;
        this.lock = lock;
        this.targetMute = targetMute;
    }

    @Override
    public final void run() {
        try {
            switch (this.type) {
                case 0:
                    CastVolumeObserver state = ((CastPlayer) this.playerObject).volumeState;
                    try {
                        com.google.android.gms.cast.framework.a cc = (com.google.android.gms.cast.framework.a) this.lock;
                        Boolean pm = state.pendingMuted;
                        // A pending mute outranks the last reported value. The request is sent
                        // only when the target differs.
                        if (!Intrinsics.areEqual(pm != null ? pm : state.lastMuted, Boolean.valueOf(this.targetMute))) {
                            Log.v("[ARDP][CCPlayer]", "set cast mute " + this.targetMute);
                            // Set before the call so that later runs see the request. It is
                            // cleared on IOException so the next run retries.
                            state.pendingMuted = Boolean.valueOf(this.targetMute);
                            try {
                                CastSessionHandle session = cc.c();
                                if (session != null) {
                                    session.setMuted(this.targetMute);
                                }
                            } catch (Exception e) {
                                // The session call may throw IOException without declaring it.
                                if (!(e instanceof IOException)) {
                                    // Anything other than IOException propagates unchanged.
                                    throw e;
                                }
                                state.pendingMuted = null;
                                Log.e("[ARDP][CCPlayer]", "could not set cast mute", e);
                            }
                        } else {
                            Log.v("[ARDP][CCPlayer]", "cast mute already matches, bail");
                        }
                    } finally {
                        // Released on every path, including bail-out and failure.
                        this.semaphore.release();
                    }
                    return;
                case 1:
                    // Blocks until a permit is free. The posted task is given the semaphore.
                    // Interruption is rethrown unchecked.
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
        } catch (InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
