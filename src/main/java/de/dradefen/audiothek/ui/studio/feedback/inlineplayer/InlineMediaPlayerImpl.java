/*
 * Delegates each Player call made through this object to one wrapped player, taken once from the
 * provider at construction, and adds two StateFlows that follow it: the URI string of the current
 * item and the playback progress. Both flows run in the given scope only while collected. Each is
 * fed by a channel flow whose helper receives this object, so the helpers observe the same player
 * that callers drive. Most object-returning getters and several setters null-check the value
 * passing through, which turns a null into a NullPointerException at this boundary. The camera
 * motion listener is the only state kept here, because the player offers no getter for it.
 */
package de.dradefen.audiothek.ui.studio.feedback.inlineplayer;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.video.spherical.CameraMotionListener;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;
import androidx.media3.common.MediaMetadata;
import unnamed.InlineMediaPlayer;
import androidx.media3.common.Timeline;

/**
 * Wraps the player returned by the provider and forwards every Player call to it unchanged (as the library's
 * ForwardingPlayer, whose members R8 had inlined here under invented names). It adds two derived values, the current
 * media URL and the progress, both bound to the given job.
 */
public final class InlineMediaPlayerImpl extends ForwardingPlayer implements InlineMediaPlayer {

    /**
     * The same instance the superclass wraps; every override below calls it directly.
     */
    public final Player player;
    /**
     * Holds the URI string of the current item's local configuration, or null when there is none;
     * the starting value is read from the item already loaded at construction.
     */
    public final StateFlow<String> currentPlayingMediaUrl;
    /**
     * Starts at 0.0f and afterwards holds whatever the track progress helper emits while the flow
     * is collected.
     */
    public final StateFlow<Float> progress;
    /**
     * Null until setCameraMotionListener runs; the getter throws while it is null.
     */
    private CameraMotionListener cameraMotionListener;

    public InlineMediaPlayerImpl(final Function0 playerProvider, final CoroutineScope job) {
        // The provider is invoked once per instance, and a result of another type fails here with a
        // ClassCastException. (The library's ForwardingPlayer takes the player first: the job is checked after it.)
        super((Player) playerProvider.invoke());
        // Rejects a null job with a NullPointerException.
        job.getClass();
        // Must be assigned before getCurrentMediaItem() below, which delegates to this field.
        this.player = getWrappedPlayer();

        // Each new collection runs the helper with a fresh producer scope, which the helper uses
        // to send URL values for this player.
        final Flow<String> urlFlow = FlowKt.channelFlow((scope, continuation) ->
                CurrentPlayingMediaUrlKt.currentPlayingMediaUrl(this, (ProducerScope) scope, (Continuation) continuation));
        // Stops the upstream as soon as the last subscriber leaves and restarts it for the next
        // one; the maximum replay expiration keeps the last value instead of resetting it to the
        // initial one.
        final SharingStarted started = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        // Initial value is the URI of the item that is already loaded, if any
        final MediaItem currentItem = getCurrentMediaItem();
        MediaItem.LocalConfiguration source;
        Uri uri;
        String url;
        // Example: an item created from a URI yields that URI's string, while an item without a
        // local configuration, such as one given only a media id, yields null.
        if (currentItem != null && (source = currentItem.localConfiguration) != null && (uri = source.uri) != null) {
            url = uri.toString();
        } else {
            url = null;
        }
        // The sharing coroutine lives in the given scope, so cancelling that scope stops updates
        // to both flows, which then keep their last value.
        this.currentPlayingMediaUrl = FlowKt.stateIn(urlFlow, job, started, url);
        // Uses the same start policy as the URL flow; until the helper sends a value, collectors
        // see 0.0f.
        this.progress = FlowKt.stateIn(FlowKt.<Float>channelFlow((scope, continuation) ->
                TrackProgressKt.trackProgress(this, (ProducerScope) scope, (Continuation) continuation)),
                job, SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE), 0.0f);
    }

    @Override
    public final void setVideoTextureView(final TextureView textureView) {
        this.player.setVideoTextureView(textureView);
    }

    @Override
    public final void setVideoSurfaceView(final SurfaceView surfaceView) {
        this.player.setVideoSurfaceView(surfaceView);
    }

    @Override
    public final Tracks getCurrentTracks() {
        Tracks tracks = this.player.getCurrentTracks();
        // Fails with a NullPointerException if the player returns null, so callers can rely on a
        // non-null result; the other checked getters follow the same pattern.
        tracks.getClass();
        return tracks;
    }

    @Override
    public final boolean getPlayWhenReady() {
        return this.player.getPlayWhenReady();
    }

    @Override
    public final int getCurrentMediaItemIndex() {
        return this.player.getCurrentMediaItemIndex();
    }

    @Override
    public final Looper getApplicationLooper() {
        Looper applicationLooper = this.player.getApplicationLooper();
        applicationLooper.getClass();
        return applicationLooper;
    }

    @Override
    public final void clearVideoSurfaceView(final SurfaceView surfaceView) {
        this.player.clearVideoSurfaceView(surfaceView);
    }

    @Override
    public final boolean isCommandAvailable(final int command) {
        return this.player.isCommandAvailable(command);
    }

    @Override
    public final void setRepeatMode(final int repeatMode) {
        this.player.setRepeatMode(repeatMode);
    }

    @Override
    public final void seekBack() {
        this.player.seekBack();
    }

    @Override
    public final void addMediaItem(final MediaItem mediaItem) {
        // Passes its argument through unchecked, while both setMediaItem forms
        // reject null first.
        this.player.addMediaItem(mediaItem);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem) {
        mediaItem.getClass();
        this.player.setMediaItem(mediaItem);
    }

    @Override
    public final MediaMetadata getMediaMetadata() {
        MediaMetadata mediaMetadata = this.player.getMediaMetadata();
        mediaMetadata.getClass();
        return mediaMetadata;
    }

    @Override
    public final void stop() {
        this.player.stop();
    }

    @Override
    public final void seekToPrevious() {
        this.player.seekToPrevious();
    }

    @Override
    public final void seekForward() {
        this.player.seekForward();
    }

    @Override
    public final void seekTo(final int mediaItemIndex, final long positionMs) {
        this.player.seekTo(mediaItemIndex, positionMs);
    }

    @Override
    public final void setPlayWhenReady(final boolean playWhenReady) {
        this.player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public final int getPlaybackState() {
        return this.player.getPlaybackState();
    }

    @Override
    public final TrackSelectionParameters getTrackSelectionParameters() {
        final TrackSelectionParameters trackSelectionParameters = this.player.getTrackSelectionParameters();
        trackSelectionParameters.getClass();
        return trackSelectionParameters;
    }

    @Override
    public final void setTrackSelectionParameters(TrackSelectionParameters parameters) {
        parameters.getClass();
        this.player.setTrackSelectionParameters(parameters);
    }

    /** ExoPlayer's camera motion listener (the wrapped player is one), which has no getter: the one last handed on. */
    public final CameraMotionListener getCameraMotionListener() {
        // Calling this before any setCameraMotionListener throws a NullPointerException, because
        // the field starts null.
        CameraMotionListener cameraMotionListener = this.cameraMotionListener;
        cameraMotionListener.getClass();
        return cameraMotionListener;
    }

    public final void setCameraMotionListener(CameraMotionListener listener) {
        // The field is written before the cast, so it changes even when the wrapped player is not
        // an ExoPlayer and the cast throws ClassCastException. Passing null stores null, after
        // which the getter throws.
        this.cameraMotionListener = listener;
        ((ExoPlayer) this.player).setCameraMotionListener(listener);
    }

    @Override
    public final Timeline getCurrentTimeline() {
        Timeline currentTimeline = this.player.getCurrentTimeline();
        currentTimeline.getClass();
        return currentTimeline;
    }

    @Override
    public final void addListener(Player.Listener listener) {
        // Registers the listener on the wrapped player itself rather than through a forwarding
        // wrapper, so callbacks that carry a Player argument receive the wrapped player, not this
        // object. Removal below passes the same instance, which lets the player match it.
        listener.getClass();
        this.player.addListener(listener);
    }

    @Override
    public final void removeListener(Player.Listener listener) {
        listener.getClass();
        this.player.removeListener(listener);
    }

    @Override
    public final MediaItem getCurrentMediaItem() {
        return this.player.getCurrentMediaItem();
    }

    @Override
    public final void seekToNext() {
        this.player.seekToNext();
    }

    @Override
    public final Object getCurrentManifest() {
        // Returned without a null check, since a player may have no manifest.
        Object currentManifest = this.player.getCurrentManifest();
        return currentManifest;
    }

    @Override
    public final boolean isPlayingAd() {
        return this.player.isPlayingAd();
    }

    @Override
    public final void prepare() {
        this.player.prepare();
    }

    @Override
    public final void clearVideoTextureView(final TextureView textureView) {
        this.player.clearVideoTextureView(textureView);
    }

    @Override
    public final void pause() {
        this.player.pause();
    }

    @Override
    public final Player.Commands getAvailableCommands() {
        Player.Commands availableCommands = this.player.getAvailableCommands();
        availableCommands.getClass();
        return availableCommands;
    }

    /**
     * Seeks within the current item; the two-argument form above also selects the item by index.
     */
    @Override
    public final void seekTo(final long positionMs) {
        this.player.seekTo(positionMs);
    }

    @Override
    public final void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        mediaItem.getClass();
        this.player.setMediaItem(mediaItem, startPositionMs);
    }

    @Override
    public final void setShuffleModeEnabled(final boolean shuffleModeEnabled) {
        this.player.setShuffleModeEnabled(shuffleModeEnabled);
    }

    @Override
    public final void play() {
        this.player.play();
    }

    @Override
    public final void release() {
        // Releases the wrapped player only; the two StateFlows stay tied to their scope and are
        // not stopped here.
        this.player.release();
    }

    @Override
    public final boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public final long getSeekBackIncrement() {
        return this.player.getSeekBackIncrement();
    }

    @Override
    public final long getContentPosition() {
        return this.player.getContentPosition();
    }

    @Override
    public final long getBufferedPosition() {
        return this.player.getBufferedPosition();
    }

    @Override
    public final long getCurrentPosition() {
        return this.player.getCurrentPosition();
    }

    /**
     * Forwarded as is; the player reports an unset time when the duration is unknown, so callers
     * that compute fractions from it must handle that case.
     */
    @Override
    public final long getDuration() {
        return this.player.getDuration();
    }

    @Override
    public final int getPlaybackSuppressionReason() {
        return this.player.getPlaybackSuppressionReason();
    }

    @Override
    public final int getRepeatMode() {
        return this.player.getRepeatMode();
    }

    @Override
    public final long getSeekForwardIncrement() {
        return this.player.getSeekForwardIncrement();
    }

    @Override
    public final long getMaxSeekToPreviousPosition() {
        return this.player.getMaxSeekToPreviousPosition();
    }

    @Override
    public final int getPreviousMediaItemIndex() {
        return this.player.getPreviousMediaItemIndex();
    }

    @Override
    public final PlaybackException getPlayerError() {
        // Null while the player has no error, so it is passed through unchecked.
        return this.player.getPlayerError();
    }

    @Override
    public final boolean isLoading() {
        return this.player.isLoading();
    }

    @Override
    public final long getContentBufferedPosition() {
        return this.player.getContentBufferedPosition();
    }

    @Override
    public final int getNextMediaItemIndex() {
        return this.player.getNextMediaItemIndex();
    }

    @Override
    public final int getCurrentPeriodIndex() {
        return this.player.getCurrentPeriodIndex();
    }

    @Override
    public final long getTotalBufferedDuration() {
        return this.player.getTotalBufferedDuration();
    }
}
