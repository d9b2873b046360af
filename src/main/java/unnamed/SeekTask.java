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
    public final PlayerEventDispatcher player;
    public final double seconds;
    public final Handler handler;

    /**
     * Off the wrapper's thread: waits for the permit here, then seeks on the handler's thread
     * (kind 0 to a position, 1 to a unix time), which gives the permit back.
     */
    public SeekTask(Semaphore semaphore, Handler handler, ExoPlayer player, JSExoplayerWrapper wrapper, double seconds, int kind) {
        this.switching_field = (byte) kind;
        this.semaphore = semaphore;
        this.target = player;
        this.player = wrapper;
        this.seconds = seconds;
        this.handler = handler;
    }

    public SeekTask(Object obj, Semaphore semaphore, JSExoplayerWrapper exoPlayerWrapper, double d, byte b) {
        this.switching_field = b;
        this.target = obj;
        this.semaphore = semaphore;
        this.player = exoPlayerWrapper;
        this.seconds = d;
        this.handler = null;
    }

    @Override
    public final void run() {
        if (this.handler != null) {
            this.semaphore.acquireUninterruptibly();
            this.handler.post(new SeekTask(this.target, this.semaphore, (JSExoplayerWrapper) this.player, this.seconds, this.switching_field));
            return;
        }
        try {
            switch (this.switching_field) {
                case 1:
                    // Seek a live stream to the given unix time
                    try {
                        ExoPlayer exoPlayer = (ExoPlayer) this.target;
                        if (exoPlayer.isCurrentMediaItemLive()) {
                            JSExoplayerWrapper exoPlayerWrapper = (JSExoplayerWrapper) this.player;
                            double d = this.seconds;
                            double currentUnixTime = exoPlayerWrapper.getCurrentUnixTime();
                            if (currentUnixTime > 0.0d) {
                                long position = exoPlayer.getCurrentPosition() + ((long) ((d - currentUnixTime) * 1000.0d));
                                exoPlayer.seekTo(position);
                            }
                        }
                        break;
                    } finally {
                        this.semaphore.release();
                    }
                default:
                    try {
                        JSExoplayerWrapper exoPlayerWrapper2 = (JSExoplayerWrapper) this.player;
                        double d2 = this.seconds;
                        ExoPlayer exoPlayer2 = (ExoPlayer) this.target;
                        if (!exoPlayerWrapper2.stopped) {
                            if (!exoPlayer2.isCommandAvailable(5)) {
                                Log.e("[MPLAYER][JSExoWrapper]", "seek command unavailable!", (Throwable) null);
                            }
                            ExoPlayer playerBase = exoPlayer2;
                            if (playerBase.isCurrentMediaItemLive()) {
                                if (playerBase.getCurrentLiveOffset() == -9223372036854775807L) {
                                    long position = ((long) (d2 * 1000.0d)) - exoPlayerWrapper2.getWindowStartOffset();
                                    exoPlayer2.seekTo(position);
                                } else {
                                    ExoPlayer playerImpl = exoPlayer2;
                                    long offset = playerImpl.getDuration() - (playerBase.getCurrentLiveOffset() - exoPlayerWrapper2.getWindowStartOffset());
                                    long position = Math.max(0L, playerImpl.getCurrentPosition() - offset + ((long) (d2 * 1000.0d)));
                                    exoPlayer2.seekTo(position);
                                }
                            } else {
                                exoPlayer2.seekTo((long) (d2 * 1000.0d));
                            }
                        } else if (!exoPlayer2.isCurrentMediaItemLive()) {
                            exoPlayerWrapper2.seekPositionMs = (long) (d2 * 1000.0d);
                            PlayerEventDispatcher.emitDefault(exoPlayerWrapper2, MediaElementEvents.SEEKING, null, 6);
                            PlayerEventDispatcher.emitDefault(exoPlayerWrapper2, MediaElementEvents.SEEKED, null, 6);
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
