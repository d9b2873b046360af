/*
 * Runnable that performs a player seek in two hops. A task built with a Handler blocks for a
 * semaphore permit on the caller's thread and posts a copy that has no handler. That copy seeks
 * the ExoPlayer according to switching_field and releases the permit in a finally block, so the
 * permit stays taken until the seek has run or thrown. Kind 1 seeks a live stream to a unix time,
 * and every other kind seeks to a position given in seconds.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.media3.common.C;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;

import java.util.concurrent.Semaphore;

public final class SeekTask implements Runnable {
    /**
     * Seek kind: 1 means a unix-time target and any other value a position.
     */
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

    public SeekTask(Object target, Semaphore semaphore, JSExoplayerWrapper wrapper, double seconds, byte kind) {
        this.switching_field = kind;
        this.target = target;
        this.semaphore = semaphore;
        this.player = wrapper;
        this.seconds = seconds;
        this.handler = null;
    }

    @Override
    public final void run() {
        if (this.handler != null) {
            this.semaphore.acquireUninterruptibly();
            // The posted copy has no handler, so on the handler thread it takes the seek branch
            // below instead of posting again.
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
                            double unixTime = this.seconds;
                            double currentUnixTime = exoPlayerWrapper.getCurrentUnixTime();
                            // Nothing happens if the current unix time is not positive; otherwise
                            // position 60000 ms, current unix time 1000.0 and target 990.0 give
                            // 60000 + (-10.0 * 1000) = 50000 ms.
                            if (currentUnixTime > 0.0d) {
                                long position = exoPlayer.getCurrentPosition() + ((long) ((unixTime - currentUnixTime) * 1000.0d));
                                exoPlayer.seekTo(position);
                            }
                        }
                        // The finally block releases the permit as this break leaves the switch,
                        // so kind 1 never runs the default branch.
                        break;
                    } finally {
                        this.semaphore.release();
                    }
                default:
                    try {
                        JSExoplayerWrapper exoPlayerWrapper = (JSExoplayerWrapper) this.player;
                        double seconds = this.seconds;
                        ExoPlayer exoPlayer = (ExoPlayer) this.target;
                        if (!exoPlayerWrapper.stopped) {
                            // An unavailable seek command is only logged, and the seek below still
                            // runs.
                            if (!exoPlayer.isCommandAvailable(Player.COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM)) {
                                Log.e("[MPLAYER][JSExoWrapper]", "seek command unavailable!", (Throwable) null);
                            }
                            if (exoPlayer.isCurrentMediaItemLive()) {
                                // Without a known live offset, the target is taken relative to the
                                // window start offset: 30 s with an offset of 5000 ms seeks to
                                // 25000 ms.
                                if (exoPlayer.getCurrentLiveOffset() == C.TIME_UNSET) {
                                    long position = ((long) (seconds * 1000.0d)) - exoPlayerWrapper.getWindowStartOffset();
                                    exoPlayer.seekTo(position);
                                } else {
                                    // Otherwise the target is counted from a start point worked
                                    // out from the duration, the live offset and the window start
                                    // offset, and is clamped at 0.
                                    long offset = exoPlayer.getDuration() - (exoPlayer.getCurrentLiveOffset() - exoPlayerWrapper.getWindowStartOffset());
                                    long position = Math.max(0L, exoPlayer.getCurrentPosition() - offset + ((long) (seconds * 1000.0d)));
                                    exoPlayer.seekTo(position);
                                }
                            } else {
                                exoPlayer.seekTo((long) (seconds * 1000.0d));
                            }
                        } else if (!exoPlayer.isCurrentMediaItemLive()) {
                            exoPlayerWrapper.seekPositionMs = (long) (seconds * 1000.0d);
                            PlayerEventDispatcher.emitDefault(exoPlayerWrapper, MediaElementEvents.SEEKING, null, 6);
                            PlayerEventDispatcher.emitDefault(exoPlayerWrapper, MediaElementEvents.SEEKED, null, 6);
                            break;
                        }
                    } finally {
                        this.semaphore.release();
                    }
            }
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, without wrapping it.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original exception object propagates, and the return type
     * only lets the call site write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
