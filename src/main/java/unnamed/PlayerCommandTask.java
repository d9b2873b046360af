/*
 * Each instance runs one player command picked by kind: 0 clears subtitles, 1 pauses, 2 plays, 3
 * stops, and any other value refreshes the video surface. It is used in two stages. An instance
 * holding a handler waits for the permit on the calling thread and then posts a handler-less copy.
 * The copy runs the command on the handler's thread and releases the permit in a finally block.
 * The commands share the wrapper's stopped flag and saved position, so stop and play depend on
 * each other.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import androidx.media3.exoplayer.ExoPlayer;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;

import java.util.concurrent.Semaphore;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Player;

/*
 * Runs one player command selected by kind and releases the semaphore when done.
 */
public final class PlayerCommandTask implements Runnable {
    /**
     * Values 0 to 3 select a command, and every other value falls through to the surface update.
     */
    public final byte kind;
    public final Object player;
    /**
     * In each branch, the handler-less instance releases this exactly once.
     */
    public final Semaphore doneSignal;
    public final JSExoplayerWrapper wrapper;
    /**
     * A null handler marks the instance that runs the command directly.
     */
    public final Handler handler;
    
    /**
     * This constructor runs the command on the calling thread, and run releases the semaphore, so
     * the caller must already hold the permit.
     */
    public PlayerCommandTask(Object player, Semaphore doneSignal, JSExoplayerWrapper wrapper, byte kind) {
        this.kind = kind;
        this.player = player;
        this.doneSignal = doneSignal;
        this.wrapper = wrapper;
        this.handler = null;
    }

    /**
     * Off the wrapper's thread: waits for the permit here, then runs the command on the handler's
     * thread, which gives the permit back.
     */
    public PlayerCommandTask(Semaphore permit, Handler handler, Object player, JSExoplayerWrapper wrapper, int kind) {
        this.kind = (byte) kind;
        this.player = player;
        this.doneSignal = permit;
        this.wrapper = wrapper;
        this.handler = handler;
    }
    
    @Override
    public final void run() {
        if (handler != null) {
            // Blocks until the previous command has released the permit, so posted commands run
            // one at a time in order.
            doneSignal.acquireUninterruptibly();
            handler.post(new PlayerCommandTask(player, doneSignal, wrapper, kind));
            return;
        }
        switch (kind) {
            case 0x0:
                try {
                    Log.v("[ARDP][JSExoWrapper][SUB]", "clear subtitle");
                    // An empty language records that no subtitle is selected.
                    wrapper.subtitleLanguage = "";
                    // The update is skipped when there are no overrides and text tracks are
                    // already disabled, which avoids resetting the selection for nothing.
                    TrackSelectionParameters params = ((ExoPlayer) player).getTrackSelectionParameters();
                    // 3 is the text track type
                    if (params.overrides.isEmpty() && params.disabledTrackTypes.contains(3)) {
                        Log.v("[ARDP][JSExoWrapper][SUB]", "-> selection already clear, skipping param update");
                    } else {
                        // Drops the preferred text language, clears text overrides and disables
                        // the text type, so no subtitle track is chosen automatically.
                        TrackSelectionParameters.Builder builder = params.buildUpon();
                        builder.setPreferredTextLanguage(null);
                        builder.clearOverridesOfType(3);
                        builder.setTrackTypeDisabled(3, true);
                        ((ExoPlayer) player).setTrackSelectionParameters(builder.build());
                    }
                } finally {
                    doneSignal.release();
                }
                break;
            case 0x1:
                try {
                    // A stopped player is not paused and no PAUSE event is sent. The return inside
                    // try still runs finally, so the permit is released on both paths.
                    if(!wrapper.stopped) {
                        ((Player) player).setPlayWhenReady(false);
                        PlayerEventDispatcher.emitDefault(wrapper, MediaElementEvents.PAUSE, null, 6);
                        return;
                    }
                } finally {
                    doneSignal.release();
                }
                break;
            case 0x2:
                try {
                    // After a stop, the media item is set again at the saved position and prepared
                    // before playback is requested.
                    if (wrapper.stopped) {
                        wrapper.stopped = false;
                        if (wrapper.mediaItem != null) {
                            // Liveness is checked on the item still loaded. A live item restarts
                            // at 0, and otherwise the saved position is clamped at 0, so -1500
                            // becomes 0 and 42000 stays 42000.
                            long limit = (!(((Player) player).isCurrentMediaItemLive()) ? Math.max(0L, wrapper.seekPositionMs) : 0L);
                            ((Player) player).setMediaItem(wrapper.mediaItem, limit);
                            ((ExoPlayer) player).prepare();
                        }
                    }
                    ((Player) player).setPlayWhenReady(true);
                } finally {
                    doneSignal.release();
                }
                break;
            case 0x3:
                try {
                    // The flag and position are stored before stop() so that kind 2 can resume
                    // from this position.
                    wrapper.stopped = true;
                    wrapper.seekPositionMs = ((ExoPlayer) player).getCurrentPosition();
                    ((ExoPlayer) player).stop();
                } finally {
                    doneSignal.release();
                }
                break;
            default:
                try {
                    // The surface is changed only when the player reports COMMAND_SET_VIDEO_SURFACE as
                    // available.
                    if (((Player) player).isCommandAvailable(Player.COMMAND_SET_VIDEO_SURFACE)) {
                        // A null surface detaches video output instead of leaving a stale surface
                        // attached.
                        Surface surface = wrapper.getArdPlayer().getCurrentVideoSurface();
                        if (surface == null) {
                            ((ExoPlayer) player).clearVideoSurface();
                        } else {
                            ((ExoPlayer) player).setVideoSurface(surface);
                        }
                    }
                } finally {
                    doneSignal.release();
                }
                break;
        }
    }
    
}
