/*
 * Plays tracks on a Cast receiver through the current session's RemoteMediaClient and mirrors the
 * receiver's status into the shared PlayerState. The control calls (load, start, pause, seekTo,
 * setSpeed) look up the client on every call and do nothing when no session exists. The receiver
 * reports back through onStatusUpdated. That method maps remote player states and idle reasons to
 * PlayerState values, skips repeats of the last seen pair, and then notifies listeners. The
 * loading flag links the two paths: load raises it so that the paused status the receiver sends
 * while loading is not treated as a user pause.
 */
package de.br.audioplayer.cast;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;

import de.br.audioplayer.AudioPlayer;
import de.br.audioplayer.PlayerState;
import de.br.audioplayer.data.MediaTrack;
import de.br.audioplayer.data.PlayerConfig;
import de.br.audioplayer.icy.LiveMetadataListener;
import de.br.audioplayer.icy.LiveMetadataUpdater;

public class CastAudioPlayer extends AudioPlayer implements RemoteMediaClient.Listener {

    /**
     * Source of the current CastSession; every client lookup and release goes through it.
     */
    public final SessionManager sessionManager;
    public LiveMetadataUpdater liveMetadataUpdater;
    /**
     * Last remote player state and idle reason handled by onStatusUpdated; the -1 start values
     * make the first update count as a change.
     */
    public int lastPlayerState = -1;
    public int lastIdleReason = -1;
    /**
     * Raised by load and cleared by the first changed status that is not PAUSED.
     */
    public boolean loading = false;

    public CastAudioPlayer(Context context, PlayerState state, SessionManager sessionManager) {
        super(context, state);
        this.sessionManager = sessionManager;
    }

    /**
     * returns the {@link RemoteMediaClient} instance
     *
     * @return {@link RemoteMediaClient}
     */
    @Nullable
    public final RemoteMediaClient getRemoteMediaClient() {
        // Returns null when no Cast session is active or the session has no client.
        CastSession session = sessionManager.getCurrentCastSession();

        if (session != null) {
            RemoteMediaClient client = session.getRemoteMediaClient();

            if (client != null) {
                // Removing before adding keeps this player registered once, since every control
                // method repeats this lookup.
                client.removeListener(this);
                client.addListener(this);
            }
            return client;
        }
        return null;
    }

    /**
     * set the player is loading or is buffering
     * on the complete playback state
     */
    public final void setLoadingState() {
        // Same rule as setExoPlayerState: a buffering report right after IDLE counts as the track
        // loading, otherwise as buffering during playback.
        state.setState(state.get() == PlayerState.IDLE ? PlayerState.LOADING : PlayerState.BUFFERING);
    }

    public final void setDefaultError() {
        // Used for a missing client, a receiver error and unknown remote player states.
        state.setPlayWhenReady(false);
        state.setError(PlayerState.ERROR_DEFAULT);
    }

    /**
     * set the player to ready and not play when ready
     */
    public final void setReadyState() {
        // Used when the receiver goes from playing to paused, so playWhenReady is cleared along
        // with the READY state.
        state.setState(PlayerState.READY);
        state.setPlayWhenReady(false);
    }

    @Override
    public void onAdBreakStatusUpdated() {

    }

    @Override
    public void onMetadataUpdated() {

    }

    @Override
    public void onPreloadStatusUpdated() {

    }

    @Override
    public void onQueueStatusUpdated() {

    }

    @Override
    public void onSendingRemoteMediaRequest() {

    }

    @Override
    public boolean supportsCustomPlaybackSpeed() {
        // The receiver accepts rate changes, which setSpeed and load send only within 0.5 to 2.
        return true;
    }


    @Override
    public int getCurrentPosition() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // Receiver position in milliseconds, narrowed from long to int; 0 without a client.
        return remoteMediaClient != null
                ? (int) remoteMediaClient.getApproximateStreamPosition()
                : 0;
    }

    @Override
    public int getDuration() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        return remoteMediaClient != null
                ? (int) remoteMediaClient.getStreamDuration()
                : 0;
    }

    @Nullable
    @Override
    public String getRemoteDeviceName() {
        // Reads the session through the shared CastContext rather than the sessionManager field,
        // and returns null when there is no session or device.
        CastSession castSession = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (castSession != null) {
            CastDevice castDevice = castSession.getCastDevice();
            if (castDevice != null) {
                return castDevice.getFriendlyName();
            }
        }
        return null;
    }

    @Override
    public boolean hasPlayer() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        // True only when a client exists and it reports a media session on the receiver.
        return remoteMediaClient != null
                && remoteMediaClient.hasMediaSession();
    }


    @Override
    public void load(@Nullable MediaTrack track, boolean autoPlay, int position, PlayerConfig config) {
        if (track == null) {
            // A null track is reported through onError and nothing is sent to the receiver.
            onError(new Exception("track is not available"));
            return;
        }
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();

        if (remoteMediaClient == null) {
            // Without a client the call returns before playWhenReady or loading change.
            return;
        }
        MediaMetadata metadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);

        String title = track.getNotificationTitle();
        if (title != null) {
            metadata.putString(MediaMetadata.KEY_TITLE, title);
        }

        String subTitle = track.getNotificationName();
        if (subTitle != null) {
            metadata.putString(MediaMetadata.KEY_SUBTITLE, subTitle);
        }

        String url = track.getCoverUrl();
        if (url != null) {
            metadata.addImage(new WebImage(Uri.parse(url), 0, 0));
        }

        // The track URL is sent as a buffered audio/mpeg stream; title, subtitle and cover are
        // added only when present.
        MediaInfo mediaInfo = new MediaInfo.Builder(track.getUrl())
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("audio/mpeg")
                .setMetadata(metadata)
                .build();

        // getDuration here reads the media still on the receiver, before the new load. A position
        // within 2 s of its end, or any live stream, restarts at 0. For example, duration 300000
        // and position 298500 differ by 1500, so position becomes 0. The && binds before ||.
        boolean startPlayerAgain = getDuration() > 0 && getDuration() - position < 2000
                || track.isLiveStreamTrack();

        if (startPlayerAgain) {
            position = 0;
        }
        // playWhenReady follows autoPlay before the receiver answers; loading makes
        // onStatusUpdated drop the paused report that follows.
        state.setPlayWhenReady(autoPlay);
        this.loading = true;

        MediaLoadOptions.Builder options = new MediaLoadOptions.Builder()
                .setAutoplay(autoPlay)
                .setPlayPosition(position);

        double speed = config.getPlaybackSpeed();
        // Speeds outside 0.5 to 2 are not sent, so the receiver keeps its default rate.
        if (speed >= 0.5d && speed <= 2d) {
            options.setPlaybackRate(speed);
        }

        remoteMediaClient.load(mediaInfo, options.build());
    }

    @Override
    public void onStatusUpdated() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient == null) {
            // A lost client counts as an error; listeners are still notified below.
            setDefaultError();
        } else {
            int playerState = remoteMediaClient.getPlayerState();
            int idleReason = remoteMediaClient.getIdleReason();

            // A status is handled only when the player state or the idle reason differs from the
            // last handled pair.
            boolean processClientState = lastPlayerState != playerState
                    || lastIdleReason != idleReason;

            // While loading, a changed PAUSED status is dropped and neither loading nor the last
            // values change, so later PAUSED reports are dropped too until another state arrives.
            if (!processClientState || loading && playerState == MediaStatus.PLAYER_STATE_PAUSED) {
                return;
            }
            loading = false;

            switch (playerState) {
                case MediaStatus.PLAYER_STATE_PAUSED:
                    // Only a pause that follows playing clears playWhenReady; a paused report
                    // after loading keeps the autoPlay flag set by load.
                    if (lastPlayerState == MediaStatus.PLAYER_STATE_PLAYING) {
                        setReadyState();
                    } else {
                        state.setState(PlayerState.READY);
                    }
                    break;

                case MediaStatus.PLAYER_STATE_BUFFERING:
                    setLoadingState();
                    break;

                case MediaStatus.PLAYER_STATE_PLAYING:
                    state.setState(PlayerState.READY);
                    state.setPlayWhenReady(true);
                    break;

                case MediaStatus.PLAYER_STATE_IDLE:
                    // Idle reasons other than the three below leave PlayerState unchanged, though
                    // they are still stored as the last values.
                    switch (idleReason) {
                        case MediaStatus.IDLE_REASON_ERROR:
                            setDefaultError();
                            break;

                        case MediaStatus.IDLE_REASON_FINISHED:
                            state.setState(PlayerState.ENDED);
                            state.setPlayWhenReady(false);
                            onTrackEnded();
                            break;

                        case MediaStatus.IDLE_REASON_NONE:
                            setLoadingState();
                            break;
                    }
                    break;

                default:
                    // Any other remote player state, such as unknown, is treated as an error.
                    setDefaultError();
                    break;
            }
            lastPlayerState = playerState;
            lastIdleReason = idleReason;
        }
        notifyListeners();
    }

    @Override
    public void pause() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // Local state changes first; the pause command is skipped while the receiver is idle.
            state.setState(PlayerState.READY);
            state.setPlayWhenReady(false);

            if (remoteMediaClient.getPlayerState() != MediaStatus.PLAYER_STATE_IDLE) {
                remoteMediaClient.pause();
            }
        }
    }

    @Override
    public void release(boolean resetPlayerState) {
        // pause runs before the listener is dropped, and the listener is removed from the
        // session's client directly, because getRemoteMediaClient would register it again.
        pause();

        CastSession session = sessionManager.getCurrentCastSession();
        RemoteMediaClient client = session != null ? session.getRemoteMediaClient() : null;
        if (client != null) {
            client.removeListener(this);
        }

        super.release(resetPlayerState);
    }

    @Override
    public void resume(@Nullable MediaTrack currentTrack, PlayerConfig config) {
        // Non-live tracks continue from where they are. Live streams and a null track go through
        // load from position 0 with autoplay, where a null track ends in onError.
        if (currentTrack != null && !currentTrack.isLiveStreamTrack()) {
            start();
        } else {
            load(currentTrack, true, 0, config);
        }
    }

    @Override
    public void seekTo(int position) {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null &&
                remoteMediaClient.getPlayerState() != MediaStatus.PLAYER_STATE_IDLE) {
            remoteMediaClient.seek(position);
        }
    }

    @Override
    public void setSpeed(float speed, float pitch) {
        if (speed >= 0.5d && speed <= 2d) {
            // Exceptions from setPlaybackRate are swallowed, leaving the previous rate in place.
            try {
                RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
                if (remoteMediaClient != null) {
                    remoteMediaClient.setPlaybackRate(speed);
                }
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void start() {
        RemoteMediaClient remoteMediaClient = getRemoteMediaClient();
        if (remoteMediaClient != null) {
            // Sets playWhenReady even when the receiver is idle and no play command is sent; the
            // state value itself is not changed.
            state.setPlayWhenReady(true);
            if (remoteMediaClient.getPlayerState() != MediaStatus.PLAYER_STATE_IDLE) {
                remoteMediaClient.play();
            }
        }
    }

    @Override
    public void startLiveMeta(MediaTrack currentTrack, LiveMetadataListener liveMetadataListener) {
        // The updater and its listener are created only once, so later calls keep the first
        // listener until stopLiveMeta clears the updater.
        if (liveMetadataUpdater == null) {
            liveMetadataUpdater = new LiveMetadataUpdater();
            liveMetadataUpdater.setListener(liveMetadataListener);
        }
        liveMetadataUpdater.start(currentTrack);
    }

    @Override
    public void stopLiveMeta() {
        if (liveMetadataUpdater != null) {
            liveMetadataUpdater.stop();
        }
        // Dropping the instance makes the next startLiveMeta build a new updater with the listener
        // passed at that time.
        liveMetadataUpdater = null;
    }
}
