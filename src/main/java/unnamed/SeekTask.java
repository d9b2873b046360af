package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.media3.exoplayer.ExoPlayer;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;

import java.util.concurrent.Semaphore;

public final class SeekTask implements Runnable {
    public final byte switching_field;
    public final Object target;
    public final Semaphore semaphore;
    public final EventDispatcher2 player;
    public final double seconds;

    public SeekTask(Semaphore semaphore, Handler target, CastPlayer player, double seconds) {
        this.switching_field = 2;
        this.semaphore = semaphore;
        this.target = target;
        this.player = player;
        this.seconds = seconds;
    }

    public SeekTask(Object obj, Semaphore semaphore, JSExoplayerWrapper exoPlayerWrapper, double d, byte b) {
        this.switching_field = b;
        this.target = obj;
        this.semaphore = semaphore;
        this.player = exoPlayerWrapper;
        this.seconds = d;
    }

    @Override
    public final void run() {
        try {
            switch (this.switching_field) {
                case 1:
                    // Seek a live stream to the given unix time
                    try {
                        ExoPlayer exoPlayer = (ExoPlayer) this.target;
                        if (((PlayerBase) exoPlayer).isCurrentItemLive()) {
                            JSExoplayerWrapper exoPlayerWrapper = (JSExoplayerWrapper) this.player;
                            double d = this.seconds;
                            double currentUnixTime = exoPlayerWrapper.getCurrentUnixTime();
                            if (currentUnixTime > 0.0d) {
                                long position = ((PlayerImpl) exoPlayer).getCurrentPosition() + ((long) ((d - currentUnixTime) * 1000.0d));
                                ((PlayerBase) exoPlayer).seekToCurrentItem(5, position);
                            }
                        }
                        break;
                    } finally {
                        this.semaphore.release();
                    }
                default:
                    // Wait for the semaphore, then hand the seek over to the handler's thread
                    this.semaphore.acquire();
                    ((Handler) this.target).post(new DelayedReleaseTask(this.semaphore, (CastPlayer) this.player, this.seconds));
                    break;
                case 0:
                    try {
                        JSExoplayerWrapper exoPlayerWrapper2 = (JSExoplayerWrapper) this.player;
                        double d2 = this.seconds;
                        ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                        if (!exoPlayerWrapper2.stopped) {
                            if (!((PlayerBase) exoPlayer2).isCommandAvailable(5)) {
                                Log.e("[MPLAYER][JSExoWrapper]", "seek command unavailable!", (Throwable) null);
                            }
                            PlayerBase playerBase = (PlayerBase) exoPlayer2;
                            if (playerBase.isCurrentItemLive()) {
                                if (playerBase.getCurrentLiveOffset() == -9223372036854775807L) {
                                    long position = ((long) (d2 * 1000.0d)) - exoPlayerWrapper2.getWindowStartOffset();
                                    ((PlayerBase) exoPlayer2).seekToCurrentItem(5, position);
                                } else {
                                    PlayerImpl playerImpl = (PlayerImpl) exoPlayer2;
                                    long offset = playerImpl.getDuration() - (playerBase.getCurrentLiveOffset() - exoPlayerWrapper2.getWindowStartOffset());
                                    long position = Math.max(0L, playerImpl.getCurrentPosition() - offset + ((long) (d2 * 1000.0d)));
                                    ((PlayerBase) exoPlayer2).seekToCurrentItem(5, position);
                                }
                            } else {
                                ((PlayerBase) exoPlayer2).seekToCurrentItem(5, (long) (d2 * 1000.0d));
                            }
                        } else if (!((PlayerBase) exoPlayer2).isCurrentItemLive()) {
                            exoPlayerWrapper2.seekPositionMs = (long) (d2 * 1000.0d);
                            EventDispatcher2.emitDefault(exoPlayerWrapper2, MediaElementEvents.SEEKING, null, 6);
                            EventDispatcher2.emitDefault(exoPlayerWrapper2, MediaElementEvents.SEEKED, null, 6);
                            break;
                        }
                    } finally {
                        this.semaphore.release();
                    }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
