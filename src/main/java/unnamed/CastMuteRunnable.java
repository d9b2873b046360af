/*
 * Applies a requested mute state to a cast session on whichever thread runs it, then releases a
 * semaphore so a waiting caller can continue. It compares the target with the pending mute value,
 * or with the last observed value when nothing is pending, and calls the session only when they
 * differ. The target is recorded as pending before the call. An IOException from the session
 * clears the pending value and is logged. The semaphore is released on every path through case 0,
 * including other exceptions.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;

/**
 * CastPlayer's mute on its thread (type 0). The wrapper's kinds that R8 had merged in here are
 * ToggleTask.
 */
public final class CastMuteRunnable implements Runnable {
    /**
     * Cast to the cast framework's context type in run; its c() supplies the current session,
     * which may be null.
     */
    public final Object lock;
    public final Object playerObject;
    public final Semaphore semaphore;
    public final boolean targetMute;
    /**
     * The constructor shown always sets 0; any other value makes run return without doing
     * anything.
     */
    public final byte type;

    public CastMuteRunnable(Object lock, Semaphore semaphore, CastPlayer player, boolean targetMute) {
        this.type = 0;
        this.lock = lock;
        this.semaphore = semaphore;
        this.playerObject = player;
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
                        // Example: pendingMuted null, lastMuted false and targetMute true differ,
                        // so the mute is sent; with targetMute false the call is skipped.
                        if (!Intrinsics.areEqual(pm != null ? pm : state.lastMuted, Boolean.valueOf(this.targetMute))) {
                            Log.v("[ARDP][CCPlayer]", "set cast mute " + this.targetMute);
                            // Set before the session call so that a second run with the same
                            // target sees it as pending and skips the call.
                            state.pendingMuted = Boolean.valueOf(this.targetMute);
                            try {
                                CastSessionHandle session = cc.c();
                                if (session != null) {
                                    session.setMuted(this.targetMute);
                                }
                            } catch (Exception e) {
                                // The session call may throw IOException without declaring it.
                                if (!(e instanceof IOException)) {
                                    throw e;
                                }
                                // Clearing the pending value makes the comparison fall back to
                                // lastMuted, so a later request with the same target is tried
                                // again.
                                state.pendingMuted = null;
                                Log.e("[ARDP][CCPlayer]", "could not set cast mute", e);
                            }
                        } else {
                            Log.v("[ARDP][CCPlayer]", "cast mute already matches, bail");
                        }
                    } finally {
                        // Released even on failure so a thread waiting on this semaphore is not
                        // left blocked.
                        this.semaphore.release();
                    }
                    return;
                default:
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
