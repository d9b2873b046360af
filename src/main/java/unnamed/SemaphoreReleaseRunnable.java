/*
 * Performs one operation on a CastPlayer, chosen by type, and then releases a semaphore so a
 * thread waiting for that step can go on. Every branch releases in a finally block, so the waiter
 * is let go even when the cast call throws.
 */
package unnamed;

import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;

import java.util.concurrent.Semaphore;

import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

public final class SemaphoreReleaseRunnable implements Runnable {
    /**
     * 0 replaces the active track, 1 removes the player's listeners, 2 pauses, 3 plays, 4 and 5
     * report loaded media, and any other value stops playback.
     */
    public final byte type;
    public final Semaphore semaphore;
    public final CastPlayer player;

    public SemaphoreReleaseRunnable(Semaphore semaphore, CastPlayer player, byte type) {
        this.type = type;
        this.semaphore = semaphore;
        this.player = player;
    }

    @Override
    public void run() {
        CastPlayer castPlayer = this.player;
        Semaphore semaphore = this.semaphore;
        byte type = this.type;
        if (type == 0) {
            try {
                // Passes 1 and null to replaceActiveTrack.
                castPlayer.replaceActiveTrack(1, null);
            } finally {
                semaphore.release();
            }
        } else if (type == 1) {
            CastPlayerStatusListener castPlayerStatusListener = castPlayer.statusListener;
            RemoteMediaClient castMediaClient = castPlayer.remoteMediaClient;
            try {
                // The progress listener is removed only if there is one, but unregisterCallback
                // gets the listener even when it is null.
                if (castPlayerStatusListener != null) {
                    castMediaClient.removeProgressListener(castPlayerStatusListener);
                }
                castMediaClient.unregisterCallback(castPlayerStatusListener);
                CastSession session = castPlayer.castContext.getSessionManager().getCurrentCastSession();
                // The volume listener is removed only while there is a current cast session.
                if (session != null) {
                    session.removeCastListener(castPlayer.volumeState);
                }
            } finally {
                semaphore.release();
            }
        } else if (type != 2) {
            if (type != 3) {
                if (type == 4) {
                    RemoteMediaClient castMediaClient = castPlayer.remoteMediaClient;
                    CastPlayerStatusListener castPlayerStatusListener = castPlayer.statusListener;
                    try {
                        // Loading is cleared before the LOADEDMETADATA and CANPLAY events are
                        // sent; the listener is then given a status update and the current
                        // position and duration.
                        castPlayer.isLoading = false;
                        PlayerEventDispatcher.emitDefault(castPlayer, MediaElementEvents.LOADEDMETADATA, null, 6);
                        PlayerEventDispatcher.emitDefault(castPlayer, MediaElementEvents.CANPLAY, null, 6);
                        castPlayer.mediaPending = false;
                        castPlayerStatusListener.onStatusUpdated();
                        castPlayerStatusListener.onProgressUpdated(castMediaClient.getApproximateStreamPosition(), castMediaClient.getStreamDuration());
                        // Unlike type 5, this branch also sets skipNextSeek and clears skipLoading
                        // after the status is pushed.
                        castPlayer.skipNextSeek = true;
                        castPlayer.skipLoading = false;
                    } finally {
                        semaphore.release();
                    }
                } else if (type != 5) {
                    try {
                        // Without a media status, the client reports the stop as a failed request.
                        castPlayer.remoteMediaClient.stop();
                    } finally {
                        semaphore.release();
                    }
                } else {
                    // Sends the same events and status update as type 4 but leaves isLoading,
                    // skipNextSeek and skipLoading unchanged.
                    RemoteMediaClient castMediaClient = castPlayer.remoteMediaClient;
                    CastPlayerStatusListener castPlayerStatusListener = castPlayer.statusListener;
                    try {
                        PlayerEventDispatcher.emitDefault(castPlayer, MediaElementEvents.LOADEDMETADATA, null, 6);
                        PlayerEventDispatcher.emitDefault(castPlayer, MediaElementEvents.CANPLAY, null, 6);
                        castPlayer.mediaPending = false;
                        castPlayerStatusListener.onStatusUpdated();
                        castPlayerStatusListener.onProgressUpdated(castMediaClient.getApproximateStreamPosition(), castMediaClient.getStreamDuration());
                    } finally {
                        semaphore.release();
                    }
                }
            } else {
                try {
                    castPlayer.remoteMediaClient.play();
                } finally {
                    semaphore.release();
                }
            }
        } else {
            try {
                castPlayer.remoteMediaClient.pause();
            } finally {
                semaphore.release();
            }
        }
    }
}
