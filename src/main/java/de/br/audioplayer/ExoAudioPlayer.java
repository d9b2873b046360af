/*
 * Plays a MediaTrack through a lazily created ExoPlayer, preferring a readable local copy of the
 * track and otherwise streaming its URL, with live streams read through an ICY-aware OkHttp data
 * source whose stream titles are pushed into the current track. load picks the source,
 * playLocalFile or playStream hand the URI to prepareAndPlay, and ExoPlayer callbacks come back
 * through onPlayerStateChanged and onPlayerError. The fields currentTrack, playingLocalFile and
 * retriedOtherLocation are shared by these paths so that onError can retry once from the other
 * location before reporting. start and pause pair up audio focus, the becoming-noisy receiver and
 * the Wi-Fi lock, and release tears the player down so the next getExoPlayer call builds a new
 * one.
 */
package de.br.audioplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.FileDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import de.br.audioplayer.data.MediaTrack;
import de.br.audioplayer.data.PlayerConfig;
import de.br.audioplayer.icy.LiveMetadataListener;

import audio.player.receiver.BecomingNoisyReceiver;

import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;

import okhttp3.OkHttpClient;

import saschpe.exoplayer2.ext.icy.IcyHttpDataSourceFactory;

public class ExoAudioPlayer extends AudioPlayer implements Player.EventListener, AudioManager.OnAudioFocusChangeListener {

    /**
     * Static entry that runs the full pause() on the given player, so its Wi-Fi lock, noisy
     * receiver and audio focus are released along with stopping playback.
     */
    public static void pauseOnNoisy(ExoAudioPlayer audioPlayer){
        audioPlayer.pause();
    }
    /**
     * Null until the first getExoPlayer call and again after release; hasPlayer and release read
     * the field directly so that they never create a player just to inspect or discard it.
     */
    public SimpleExoPlayer exoPlayer;
    public AudioManager audioManager;
    @Nullable
    public WifiManager.WifiLock wifiLock;
    /**
     * Track whose source was last prepared without throwing; it is set only after prepareAndPlay
     * returns, so a failed prepare leaves the previous track in place, and release clears it.
     */
    @Nullable
    public MediaTrack currentTrack = null;
    /**
     * True only while the prepared source is a local file: playStream clears it before preparing,
     * playLocalFile sets it after a successful prepare. onError uses it to choose the other
     * location, and start uses it to skip the Wi-Fi lock.
     */
    public boolean playingLocalFile = false;
    /**
     * Guards the single retry in onError; load resets it, and so does every transition to
     * STATE_READY, so a source that once played may be retried again on a later error.
     */
    private boolean retriedOtherLocation = false;
    public LiveMetadataListener liveMetadataListener;
    /**
     * One receiver instance per player, so the object unregistered in pause is the same one
     * registered in start.
     */
    public BroadcastReceiver noisyReceiver = new BecomingNoisyReceiver(this);

    /**
     * Default constructor
     *
     * @param context Application context
     */
    public ExoAudioPlayer(Context context, PlayerState state) {
        super(context, state);

        // Taken from the passed context, while the base class keeps the application context.
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // The lock is optional: without a Wi-Fi service the field stays null and both start and
        // pause skip it.
        if (null != wm) {
            this.wifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "sample-audio-player");
        }
    }

    @NonNull
    public final SimpleExoPlayer getExoPlayer() {
        // Built on first use and again after release nulled the field; this object registers as
        // its event listener, so every new player reports to onPlayerStateChanged and
        // onPlayerError.
        if (this.exoPlayer == null) {
            // Create the player
            exoPlayer = ExoPlayerFactory.newSimpleInstance(context, new DefaultTrackSelector());
            exoPlayer.addListener(this);
        }

        return exoPlayer;
    }

    public final void playStream(@NonNull MediaTrack track, boolean isNewTrack, int position) throws Exception {
        // The flag is cleared before preparing and currentTrack is set after it, so if parsing or
        // preparing throws, the flag already reads as streaming while the previous track stays
        // current.
        playingLocalFile = false;
        prepareAndPlay(Uri.parse(track.getUrl()), track.isLiveStreamTrack(), isNewTrack, position);
        currentTrack = track;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canPause() {
        // The duration is positive only once a source with a known length is prepared; with
        // nothing prepared or an unknown length, ExoPlayer reports an unset negative value and
        // pausing and both seek directions return false.
        return getExoPlayer().getDuration() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSeekBackward() {
        return this.getExoPlayer().getDuration() > 0;
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSeekForward() {
        return this.getExoPlayer().getDuration() > 0;
    }

    /**
     * Returns the audio session ID.
     *
     * @return The audio session ID.
     */
    public int getAudioSessionId() {
        return this.getExoPlayer().getAudioSessionId();
    }

    /**
     * Returns the estimated percentage of the current data source
     * that has been buffered, or 0 if no
     * estimate is available.
     *
     * @return Percentage buffered.
     */
    public int getBufferPercentage() {
        return this.getExoPlayer().getBufferedPercentage();
    }

    public int getBufferPosition() {
        // Milliseconds, narrowed from long to int like the other position getters.
        return (int) this.getExoPlayer().getBufferedPosition();
    }

    /**
     * {@inheritDoc}
     */
    public int getCurrentPosition() {
        return (int) this.getExoPlayer().getCurrentPosition();
    }

    /**
     * Returns the duration of the current data source, in milliseconds, if available.
     *
     * @return The duration of the current period in milliseconds, or {@link C#TIME_UNSET} if the
     * duration is not known.
     */
    public int getDuration() {
        return (int) this.getExoPlayer().getDuration();
    }

    /**
     * Get the type of an error. Make sure, that the cause of the exception is appropriate for our needs!
     *
     * @param e Optional exception param.
     * @return Error type
     */
    public int getErrorType(@Nullable Exception e) {
        // Stays -1 unless a source error matches: an HTTP 404 gives -2, an HTTP failure caused by
        // UnknownHostException gives -4, and a local file read failure gives -3. Any other type or
        // cause keeps -1, and the base onError stores the result through state.setError.
        int type = -1;

        if (e instanceof ExoPlaybackException) {
            // Any exception thrown while reading the cause leaves the result at -1.
            try {
                ExoPlaybackException exception = (ExoPlaybackException) e;
                if (exception.type == ExoPlaybackException.TYPE_SOURCE) {
                    IOException source = exception.getSourceException();
                    if (source instanceof HttpDataSource.InvalidResponseCodeException
                            && ((HttpDataSource.InvalidResponseCodeException) source).responseCode == 404) {
                        type = -2;
                    } else if (source instanceof HttpDataSource.HttpDataSourceException
                            && source.getCause() instanceof UnknownHostException) {
                        type = -4;
                    } else if (source instanceof FileDataSource.FileDataSourceException) {
                        type = -3;
                    }
                }
            } catch (Exception ex) {
                // Do nothing since exception data is not correct
            }
        }

        return type;
    }

    /**
     * @return The current playback speed.
     */
    public float getSpeed() {
        PlaybackParameters playbackParameters = this.getExoPlayer().getPlaybackParameters();

        return playbackParameters.speed;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPlayer() {
        // An existing player in STATE_IDLE counts as not loaded, so a stopped or never-prepared
        // instance returns false just like a released one.
        return this.exoPlayer != null && this.exoPlayer.getPlaybackState() != Player.STATE_IDLE;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void load(@Nullable MediaTrack track, boolean newTrack, int currentPosition, @NonNull PlayerConfig config) {
        // Each fresh load gets its own single retry in onError.
        this.retriedOtherLocation = false;
        // A null track goes to onError with playingLocalFile cleared; onError then looks for a
        // local copy of currentTrack before reporting.
        if (track == null) {
            this.playingLocalFile = false;
            this.onError(new Exception("track is not available"));
        } else {
            // Try to find a suitable local file
            File localFile = this.findLocalFile(track);
            if (localFile != null) {
                // If the local file cannot be prepared, the same request falls back to the remote
                // URL, and loadRemoteTrack reports any failure of its own through onError.
                try {
                    this.playLocalFile(track, localFile, newTrack, currentPosition);
                } catch (Exception ignore) {
                    this.loadRemoteTrack(track, newTrack, currentPosition);
                }
            } else {
                this.loadRemoteTrack(track, newTrack, currentPosition);
            }
            // Speed and pitch from the config are applied after every load so a newly prepared
            // source keeps the configured rate; a null track skips this.
            this.setSpeed(config.getPlaybackSpeed(), config.getPlaybackPitch());
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Ducking lowers the volume to 0.2 instead of pausing, and regaining focus or the next
        // start restores it to 1.0. Permanent and transient loss both pause, which also abandons
        // focus.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                this.getExoPlayer().setVolume(1.0f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                this.getExoPlayer().setVolume(0.2f);
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                this.pause();
                break;
            default:
                break;
        }
    }

    /**
     * Before reporting, retries the same track at the current position from the other location;
     * only if no local file exists, the retry throws or the retried location fails as well does
     * the base class release and set the error.
     */
    @Override
    public void onError(@Nullable Exception e) {
        // Try the other location once; a further error is reported
        if (this.retriedOtherLocation) {
            // Second failure after a retry: the base class releases the player, clears
            // play-when-ready, stores the error type and notifies listeners.
            super.onError(e);
        } else if(this.playingLocalFile){
            // The flag is set before retrying because the retried source can also fail
            // asynchronously and come back here through onPlayerError.
            this.retriedOtherLocation = true;
            // state.playWhenReady() is passed as isNewTrack, so the remote source starts only if
            // playback was wanted, and it resumes at the position read from the failing player.
            try{
                // It was local before, but it was not played. So try remote file now
                this.playStream(this.currentTrack, this.state.playWhenReady(), this.getCurrentPosition());
            }catch (Exception ex){
                super.onError(ex);
            }
        }else{
            // It was streamed before but it was not played. So try it locally now
            File localFile = this.findLocalFile(this.currentTrack);
            // Example: a stream fails while a readable local copy exists, so the flag is set and
            // the file is prepared at the current position, playing only if the state asked for
            // play; if that file fails too, the next call takes the first branch and reports.
            if (localFile != null) {
                this.retriedOtherLocation = true;
                try{
                    this.playLocalFile(this.currentTrack, localFile, this.state.playWhenReady(), this.getCurrentPosition());
                }catch (Exception ex){
                    super.onError(ex);
                }
            } else {
                // With no local copy there is nothing to retry, so the original error is reported.
                super.onError(e);
            }
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        // We handle the loading state over onPlayerStateChanged()
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Every ExoPlayer error takes the same retry-then-report path as load failures.
        this.onError(error);
    }

    /**
     * See: {@link de.br.audioplayer.PlayerState} and {@link ExoPlayer}.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, @Player.State int playbackState) {
        // Once an error is stored, the player dropping to STATE_IDLE must not overwrite it, so
        // state and listeners are left as the error set them.
        boolean errorToIdle = this.state.isError() && playbackState == Player.STATE_IDLE;
        if (playbackState == Player.STATE_READY) {
            // Reaching READY means the current source plays, so a later error may retry once more.
            this.retriedOtherLocation = false;
        }
        if (!errorToIdle) {
            this.state.setExoPlayerState(playbackState);
            this.state.setPlayWhenReady(playWhenReady);
            this.notifyListeners();
        }

        // Only an end reached while playing triggers onTrackEnded; its pause clears playWhenReady,
        // so any later ENDED callback arrives with playWhenReady false and does not repeat it.
        if (playbackState == Player.STATE_ENDED && playWhenReady) {
            this.onTrackEnded();
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void pause() {
        // Undoes the steps of start in turn: Wi-Fi lock, noisy receiver, audio focus, then
        // playWhenReady. isHeld is checked so a pause without a preceding start does not release a
        // lock that was never acquired.
        if (this.wifiLock != null && this.wifiLock.isHeld()) {
            this.wifiLock.release();
        }
        // Unregister an existing noisy receiver for safety
        try {
            // unregisterReceiver throws when the receiver is not registered, as on a pause without
            // a preceding start or on a second pause.
            this.context.unregisterReceiver(this.noisyReceiver);
        } catch (Exception ignore) {
            // Ignore possible RuntimeException
        }
        this.audioManager.abandonAudioFocus(this);
        // This goes through getExoPlayer, so pausing after release creates a fresh, unprepared
        // player.
        this.getExoPlayer().setPlayWhenReady(false);
    }

    public void release(boolean fromUser) {
        // Pauses only when a track was loaded; the player is then stopped, released and nulled so
        // that getExoPlayer builds a new one.
        if (this.currentTrack != null) {
            this.pause();
        }
        if (this.exoPlayer != null) {
            this.exoPlayer.stop();
            this.exoPlayer.release();
            this.exoPlayer = null;
        }
        // Listeners see the state before currentTrack is cleared, and super.release then calls
        // onStop on each of them.
        this.notifyListeners();
        this.currentTrack = null;
        super.release(fromUser);
    }

    @Override
    public void resume(@Nullable MediaTrack track, @NonNull PlayerConfig config) {
        // A live track is sought to position 0 before starting, while other tracks resume where
        // they are; the passed track is used only for this check, since start plays currentTrack.
        if (track != null && track.isLiveStreamTrack()) {
            this.seekTo(0);
        }
        this.start();
    }

    @Override
    public void seekTo(int seek) {
        this.getExoPlayer().seekTo(seek);
    }

    @Override
    public void setSpeed(float ratio, float factor) {
        this.getExoPlayer().setPlaybackParameters(new PlaybackParameters(ratio, factor, false));
    }

    public void start() {
        // If a local copy has appeared while streaming, playback switches to it at the current
        // position before the usual start steps; when already local or with no current track, the
        // prepared source is kept.
        File localFile = this.findLocalFile(this.currentTrack);
        if (!this.playingLocalFile && localFile != null) {
            try {
                this.playLocalFile(this.currentTrack, localFile, this.state.playWhenReady(), this.getCurrentPosition());
            } catch (Exception e) {
                // A failed local prepare falls back to streaming the same track.
                this.loadRemoteTrack(this.currentTrack, this.state.playWhenReady(), this.getCurrentPosition());
            }
        }
        // Request audio focus
        this.audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);

        // Automatically pause if the output is disconnected via Bluetooth or wired headphones
        IntentFilter filter = new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
        // Registered on every start; pause unregisters it.
        this.context.registerReceiver(this.noisyReceiver, filter);

        // Acquire wifi lock
        if (this.wifiLock != null && !this.playingLocalFile) {
            this.wifiLock.acquire();
        }
        // Undoes any ducked volume set by onAudioFocusChange.
        this.getExoPlayer().setVolume(1.0f);
        this.getExoPlayer().setPlayWhenReady(true);
    }

    @Override
    public void startLiveMeta(MediaTrack track, @NonNull LiveMetadataListener callback) {
        // Only stores the callback: the ICY listener built in prepareAndPlay calls it when a
        // non-empty stream title arrives, and a non-live prepare clears it.
        this.liveMetadataListener = callback;
    }

    @Override
    public void stopLiveMeta() {
        this.liveMetadataListener = null;
    }

    @Nullable
    public final File findLocalFile(MediaTrack mediaTrack) {
        // Returns the first entry of the track's local files that is non-null, exists and is
        // readable, so the array order decides which copy wins; a null track, a null array or no
        // match gives null.
        if (mediaTrack == null) {
            return null;
        }
        File[] localFiles = mediaTrack.getLocalFiles(this.context);
        if (localFiles != null) {
            for (File localFile : localFiles) {
                if (localFile != null && localFile.exists() && localFile.canRead()) {
                    return localFile;
                }
            }
        }

        return null;
    }

    public final void loadRemoteTrack(MediaTrack track, boolean newTrack, int currentPosition) {
        // Failures while parsing or preparing go to onError, so they also get the single retry
        // from a local copy.
        try {
            this.playStream(track, newTrack, currentPosition);
        } catch (Exception e) {
            this.onError(e);
        }
    }

    public final void playLocalFile(@NonNull MediaTrack track, @NonNull File localFile, boolean isNewTrack, int position) throws Exception {
        // The flag and current track are set only after a successful prepare; if it throws,
        // callers fall back to streaming.
        this.prepareAndPlay(Uri.fromFile(localFile), track.isLiveStreamTrack(), isNewTrack, position);
        this.playingLocalFile = true;
        this.currentTrack = track;
    }

    public final void prepareAndPlay(@NonNull Uri uri, boolean isLiveStream, boolean isNewTrack, int position) throws Exception {
        DataSource.Factory dataSourceFactory;

        // Combines the app information from Util with the name returned by getUserAgent.
        String userAgent = Util.getUserAgent(this.context, this.getUserAgent());
        // Live streams are read through an OkHttp-based ICY data source; each metadata change with
        // a non-empty title updates currentTrack and then notifies liveMetadataListener, when
        // either is set.
        if (isLiveStream) {
            TransferListener tf = null;
            OkHttpClient client = new OkHttpClient.Builder().build();
            IcyHttpDataSourceFactory source = new IcyHttpDataSourceFactory.Builder(client)
                    .setUserAgent(userAgent)
                    .setIcyMetadataChangeListener(metadata -> {
                        if (null != metadata) {
                            String title = metadata.getStreamTitle();
                            if (!TextUtils.isEmpty(title)) {
                                if (null != currentTrack) {
                                    currentTrack.updateLiveMetadata(title);
                                }
                                if (null != liveMetadataListener) {
                                    liveMetadataListener.onFinished();
                                }
                            }
                        }
                    })
                    .build();
            dataSourceFactory = new DefaultDataSourceFactory(context, tf, source);
        } else {
            // Non-live sources carry no ICY metadata, so any registered live listener is dropped.
            this.liveMetadataListener = null;
            dataSourceFactory = new DefaultDataSourceFactory(this.context, userAgent, new DefaultBandwidthMeter());
        }
        DefaultLoadErrorHandlingPolicy loadErrorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        MediaSource source = new ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory, loadErrorHandlingPolicy,
                null, 1048576, null);

        // Prepare the player with the source.
        this.getExoPlayer().prepare(source);

        // Start playing the content
        this.getExoPlayer().setPlayWhenReady(isNewTrack);

        // Jump to current play position if available
        this.getExoPlayer().seekTo(position);
    }

}
