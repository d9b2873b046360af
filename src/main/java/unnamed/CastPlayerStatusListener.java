/*
 * Turns Cast remote media client callbacks into media element events on a CastPlayer through
 * PlayerEventDispatcher. Progress callbacks emit first-frame, progress and duration-change events.
 * Status callbacks emit play, pause, ended and buffering transitions, reload tracks and, for live
 * streams, report the DVR offset. Both callbacks do nothing while player.mediaPending is set. The
 * buffering, playing, position and duration fields remember the last reported state, so each event
 * fires only on a change.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import de.briritra.ardplayer.lib.impl.cast.CCPlayerEvents;
import de.briritra.ardplayer.lib.jsinterface.MediaElementEvents;

public final class CastPlayerStatusListener extends RemoteMediaClient.Callback implements RemoteMediaClient.ProgressListener {
    public boolean buffering;
    public boolean playing;
    public final CastPlayer player;
    public long duration;
    public long position;

    public CastPlayerStatusListener(CastPlayer player) {
        this.player = player;
        // Starting at -1 makes the first real duration and position differ from the stored ones,
        // so the first update emits DURATIONCHANGE and PROGRESS.
        this.duration = -1L;
        this.position = -1L;
    }

    @Override
    public final void onProgressUpdated(long progressMs, long durationMs) {
        if (this.player.mediaPending) {
            Log.i("[ARDP][CCPlayer]", "skipped progress update during media load request");
            return;
        }
        // FIRST_FRAME fires on the first positive progress and sets player.isLoading, so later
        // updates skip it until isLoading is cleared again; for example, (0, 60000) then (500,
        // 60000) emits it only on the second call.
        if (progressMs > 0 && !this.player.isLoading) {
            this.player.isLoading = true;
            PlayerEventDispatcher.emitDefault(this.player, CCPlayerEvents.FIRST_FRAME, null, 6);
        }
        if (progressMs != this.position) {
            this.position = progressMs;
            PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.PROGRESS, null, 6);
        }
        if (durationMs != this.duration) {
            this.duration = durationMs;
            PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.DURATIONCHANGE, null, 6);
        }
    }

    @Override
    public final void onMetadataUpdated() {
        this.player.loadTracks();
    }

    @Override
    public final void onStatusUpdated() {
        CastPlayer player = this.player;
        RemoteMediaClient mediaClient = player.remoteMediaClient;
        if (player.mediaPending) {
            Log.i("[ARDP][CCPlayer]", "skipped playback status update during media load request");
            return;
        }
        MediaStatus mediaStatus = mediaClient.getMediaStatus();
        // A missing media status counts as 0, which matches none of the branches below; states 1
        // to 4 are the Cast idle, playing, paused and buffering states.
        int playerState = mediaStatus != null ? mediaStatus.getPlayerState() : 0;
        // BUFFEREND is sent before the new state's event, so leaving buffering for playing yields
        // BUFFEREND and then PLAY.
        if (playerState != 4 && this.buffering) {
            PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.BUFFEREND, null, 6);
            this.buffering = false;
        }
        if (playerState != 1) {
            if (playerState != 2) {
                if (playerState != 3) {
                    // The buffering flag keeps repeated buffering statuses from sending
                    // BUFFERSTART again.
                    if (playerState == 4 && !this.buffering) {
                        PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.BUFFERSTART, null, 6);
                        this.buffering = true;
                    }
                } else {
                    PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.PAUSE, null, 6);
                }
            } else {
                PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.PLAY, null, 6);
            }
        } else if (this.playing) {
            PlayerEventDispatcher.emitDefault(this.player, MediaElementEvents.ENDED, null, 6);
        }
        this.playing = playerState == 2;
        this.player.loadTracks();
        // rel is the distance from the end of the DVR window in seconds. For example, duration
        // 60000 and position 45000 give rel 15.0. Nothing is sent while the duration is 0 or less.
        // The DVR window of a live stream is its seekable range.
        if (mediaClient.isLiveStream()) {
            long dvrPosition = mediaClient.getApproximateStreamPosition() - mediaClient.getApproximateLiveSeekableRangeStart();
            long dvrDuration = mediaClient.getApproximateLiveSeekableRangeEnd() - mediaClient.getApproximateLiveSeekableRangeStart();
            if (dvrDuration > 0) {
                PlayerEventDispatcher.emitDefault(this.player, CCPlayerEvents.DVR,
                        "{rel: " + (dvrDuration - dvrPosition) / 1000.0d + ", real: " + System.currentTimeMillis()
                        + ", at: " + System.currentTimeMillis() + "}", 4);
            }
        }
    }

    @Override
    public final void onMediaError(MediaError mediaError) {
    }
}
