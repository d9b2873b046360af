package de.dradefen.audiothek.ui.studio.feedback.inlineplayer;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.TextureView;

import androidx.media3.common.PlaybackException;

import kotlinx.coroutines.flow.e;
import kotlinx.coroutines.flow.e0;

import unnamed.BlockFlow;
import unnamed.MediaEntry;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import unnamed.Encoder;
import unnamed.TrackSelectionSettings;
import unnamed.PlayerListener;
import unnamed.PlayerController;
import unnamed.PlayerManifest;
import androidx.media3.common.MediaMetadata;
import unnamed.SortedItemList;
import unnamed.CameraMotionListener;
import unnamed.InlineMediaPlayer;
import unnamed.RecentAssetTeasersSource;
import androidx.media3.common.Timeline;
import unnamed.PlaybackSource;
import unnamed.TrackInfo;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Wraps the player returned by the provider and forwards every PlayerController call to it
 * unchanged. It adds two derived values, the current media URL and the progress, both bound to the
 * given job.
 */
public final class InlineMediaPlayerImpl implements InlineMediaPlayer, PlayerController {

    public final PlayerController player;
    public final RecentAssetTeasersSource currentPlayingMediaUrl;
    public final RecentAssetTeasersSource progress;

    public InlineMediaPlayerImpl(final Function0 playerProvider, final CoroutineScope job) {
        // Rejects a null job with a NullPointerException before the provider is invoked.
        job.getClass();
        // Must be assigned before getCurrentMediaItem() below, which delegates to this field. The
        // provider is invoked once per instance, and a result of another type fails here with a
        // ClassCastException.
        this.player = (PlayerController) playerProvider.invoke();

        final BlockFlow urlFlow = Encoder.createFlow(new InlineMediaPlayerImpl$currentPlayingMediaUrl$1(this, null));
        final e0 started = new e0(0L, Long.MAX_VALUE);
        // Initial value is the URI of the item that is already loaded, if any
        final MediaEntry currentItem = getCurrentMediaItem();
        PlaybackSource source;
        Uri uri;
        String url;
        // The URL is null when there is no current item, the item has no playback source, or the
        // source has no URI. Collectors see that null until the flow emits.
        if (currentItem != null && (source = currentItem.playbackSource) != null && (uri = source.uri) != null) {
            url = uri.toString();
        } else {
            url = null;
        }
        // Both derived values take the same job, so they share one lifetime.
        this.currentPlayingMediaUrl = FlowKt.stateIn(urlFlow, job, started, url);
        // Progress reads 0.0f until the flow's first emission.
        this.progress = FlowKt.stateIn(Encoder.createFlow(new InlineMediaPlayerImpl$progress$1(this, null)), job, new e0(0L, Long.MAX_VALUE), 0.0f);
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
    public final TrackInfo getCurrentTracks() {
        TrackInfo tracks = this.player.getCurrentTracks();
        // The getClass() calls on returned values turn a null from the wrapped player into a
        // NullPointerException, so callers of these getters never receive null.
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
    public final void addMediaItem(final MediaEntry mediaItem) {
        // Passes its argument through unchecked, while setMediaItem and setMediaItemAtPosition
        // reject null first.
        this.player.addMediaItem(mediaItem);
    }

    @Override
    public final void setMediaItem(MediaEntry mediaItem) {
        // A null item throws here and never reaches the player.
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
    public final void seekToMediaItem(final int mediaItemIndex, final long positionMs) {
        this.player.seekToMediaItem(mediaItemIndex, positionMs);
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
    public final TrackSelectionSettings getTrackSelectionParameters() {
        final TrackSelectionSettings trackSelectionParameters = this.player.getTrackSelectionParameters();
        trackSelectionParameters.getClass();
        return trackSelectionParameters;
    }

    @Override
    public final void setTrackSelectionParameters(TrackSelectionSettings parameters) {
        parameters.getClass();
        this.player.setTrackSelectionParameters(parameters);
    }

    @Override
    public final CameraMotionListener getCameraMotionListener() {
        CameraMotionListener cameraMotionListener = this.player.getCameraMotionListener();
        cameraMotionListener.getClass();
        return cameraMotionListener;
    }

    @Override
    public final void setCameraMotionListener(CameraMotionListener listener) {
        // The listener is forwarded without a null check, while the getter requires a non-null
        // result.
        this.player.setCameraMotionListener(listener);
    }

    @Override
    public final Timeline getCurrentTimeline() {
        Timeline currentTimeline = this.player.getCurrentTimeline();
        currentTimeline.getClass();
        return currentTimeline;
    }

    @Override
    public final void addListener(PlayerListener listener) {
        // Null listeners are rejected on both add and remove, so a listener can only be removed by
        // the same non-null reference.
        listener.getClass();
        this.player.addListener(listener);
    }

    @Override
    public final void removeListener(PlayerListener listener) {
        listener.getClass();
        this.player.removeListener(listener);
    }

    @Override
    public final MediaEntry getCurrentMediaItem() {
        // May return null, and the constructor's initial URL relies on that.
        return this.player.getCurrentMediaItem();
    }

    @Override
    public final void seekToNext() {
        this.player.seekToNext();
    }

    @Override
    public final PlayerManifest getCurrentManifest() {
        PlayerManifest currentManifest = this.player.getCurrentManifest();
        currentManifest.getClass();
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
    public final SortedItemList getAvailableCommands() {
        SortedItemList availableCommands = this.player.getAvailableCommands();
        availableCommands.getClass();
        return availableCommands;
    }

    @Override
    public final void seekTo(final long positionMs) {
        this.player.seekTo(positionMs);
    }

    @Override
    public final void setMediaItemAtPosition(MediaEntry mediaItem, long startPositionMs) {
        mediaItem.getClass();
        this.player.setMediaItemAtPosition(mediaItem, startPositionMs);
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
