/*
 * Sets the receiver volume of a cast session in two stages that are serialized by a shared
 * semaphore. A dispatch instance (any mode other than 0) takes a permit and posts a mode-0
 * instance to the handler. The mode-0 instance compares the requested volume with the player's
 * recorded volume state and sends it to the current cast session only when it differs. It always
 * returns the permit afterwards, so each update finishes before the next dispatch can proceed.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Semaphore;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

// Mode 0 applies the volume to the cast session and releases the semaphore afterwards;
// the other modes acquire the semaphore and post mode 0 to the handler.
public final class CastVolumeTask implements Runnable {

    public final byte mode;

    /**
     * Given on a 0 to 100 scale and converted to the 0 to 1 range before it is sent.
     */
    public final float volume;
    public final Semaphore semaphore;

    /**
     * Always a CastPlayer. target is a CastContext in mode 0 and a Handler in every other mode,
     * matching the casts in run.
     */
    public final Object player;
    public final Object target;

    public CastVolumeTask(CastContext target, Semaphore semaphore, float volume,
                       CastPlayer player) {
        mode = 0;
        this.target = target;
        this.semaphore = semaphore;
        this.volume = volume;
        this.player = player;
    }

    /**
     * The mode byte must not be 0 for a Handler target, because mode 0 would cast the handler to
     * CastContext.
     */
    public CastVolumeTask(Semaphore semaphore, Handler handler, Object player, float volume, byte mode) {
        this.mode = mode;
        this.semaphore = semaphore;
        this.target = handler;
        this.player = player;
        this.volume = volume;
    }

    @Override
    public final void run() {
        try {
            final byte mode = this.mode;
            final float volume = this.volume;
            final Object player = this.player;
            final Object target = this.target;
            final Semaphore semaphore = this.semaphore;
            switch (mode) {
                case 0:
                    CastVolumeObserver observer = ((CastPlayer) player).volumeState;
                    try {
                        final CastContext cast = (CastContext) target;
                        Log.v("[EXMP][CCPlayer]", "set cast volume " + volume);
                        // For example, 75 becomes 0.75.
                        final double volumeNormalized = volume / 100.0;
                        final Double pendingVolume = observer.pendingVolume;
                        // A pending value not yet confirmed takes precedence over the last known
                        // value, so repeated requests compare against what was most recently sent.
                        final Double currentVolume = pendingVolume == null ? observer.lastVolume : pendingVolume;
                        // Compared by exact double equality, so only an identical normalized value
                        // skips the call.
                        if (!(currentVolume != null && currentVolume == volumeNormalized)) {
                            observer.pendingVolume = volumeNormalized;
                            observer.resendPending = true;
                            final CastSession session = cast.getSessionManager().getCurrentCastSession();
                            // Without an active session, only the observer's pending state is
                            // updated.
                            if (session != null) {
                                session.setVolume(volumeNormalized);
                            }
                        } else {
                            Log.v("[EXMP][CCPlayer]", "volume already matches, bail");
                        }
                    } finally {
                        // Releasing in finally returns the permit even when the cast call throws;
                        // otherwise every later dispatch would block forever in acquire.
                        semaphore.release();
                    }
                    return;
                default:
                    // Mode 0 runs on the handler's thread with the permit taken here.
                    semaphore.acquire();
                    ((Handler) target).post(new CastVolumeTask(((CastPlayer) player).castContext, semaphore, volume, (CastPlayer) player));
            }
        } catch (Throwable thrown) {
            // InterruptedException from acquire, or any other failure, propagates unchecked out of
            // run.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as InterruptedException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
