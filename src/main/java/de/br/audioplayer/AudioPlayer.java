package de.br.audioplayer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.br.audioplayer.data.MediaTrack;
import de.br.audioplayer.data.PlayerConfig;
import de.br.audioplayer.icy.LiveMetadataListener;

import java.util.LinkedList;
import java.util.List;

/**
 * Abstract class for audio player implementations.
 */
@SuppressWarnings("WeakerAccess")
public abstract class AudioPlayer implements AudioPlayerControl {

    public final Context context;
    public final List<StateListener> stateListeners;
    public final PlayerState state;

    public AudioPlayer(@NonNull Context context, @NonNull PlayerState state) {
        // Only the application context is kept, so the player never holds on to an Activity or
        // Service passed in.
        this.context = context.getApplicationContext();
        this.state = state;
        // Listeners are called in registration order; adding the same listener twice makes it
        // called twice, and one remove drops only one entry.
        stateListeners = new LinkedList<>();
    }

    public void addStateListener(@NonNull StateListener listener) {
        this.stateListeners.add(listener);
    }

    public boolean isBuffering() {
        return state.isWaiting();
    }

    public boolean isFinished() {
        return state.isFinished();
    }

    public boolean canPause() {
        return true;
    }

    public boolean canSeekBackward() {
        return true;
    }

    public boolean canSeekForward() {
        return true;
    }

    public int getAudioSessionId() {
        return 0;
    }

    public int getBufferPercentage() {
        return 0;
    }

    public int getBufferPosition() {
        return 0;
    }

    /**
     * The base class maps every exception, including null, to -1; subclasses return more specific
     * negative codes.
     */
    public int getErrorType(@Nullable Exception e) {
        return -1;
    }

    @Nullable
    public String getRemoteDeviceName() {
        return null;
    }

    @NonNull
    public String getUserAgent() {
        return "Sample-Audio-Player Android";
    }

    /**
     * Checks if a player has been loaded which is not completely released.
     *
     * @return True in case of a not fully released player. Otherwise false.
     */
    public abstract boolean hasPlayer();

    public boolean isPlaying() {
        return state.playWhenReady();
    }

    /**
     * Loads all track url related data onto the playing platform and plays it.
     *
     * @param track           MediaTrack instance with meta data which can be used to create stream instance.
     * @param newTrack        If audio player loads data for a new track. Can be used to store some track
     *                        specific data. Its an information from outside the implementation as the track object
     *                        could be the same as the already loaded one.
     * @param currentPosition If someone tried to seek before loading data this is the initial seek position.
     * @param config          PlayerConfig holds some settings
     */
    public abstract void load(@NonNull MediaTrack track, boolean newTrack, int currentPosition, @NonNull PlayerConfig config);

    public void notifyListeners() {
        // Listeners must not add or remove listeners from inside a callback, because the
        // LinkedList iterator would throw ConcurrentModificationException.
        for (StateListener stateListener : this.stateListeners) {
            stateListener.onStateChange(this.state);
        }
    }

    public void onError(@Nullable Exception e) {
        // Release runs first, so listeners get onStop before they see the error state in
        // onStateChange.
        release(false);
        this.state.setPlayWhenReady(false);
        this.state.setError(getErrorType(e));
        this.notifyListeners();
    }

    /**
     * Call in case an audio track ended playing. It is not called
     * if the user stops the playing track.
     */
    public void onTrackEnded() {
        // A finished track is left paused at position 0 rather than released.
        this.pause();
        this.seekTo(0);
    }

    /**
     * Release all audio player resources
     */
    public void release(boolean fromUser) {
        // The base release only informs listeners; subclasses free their own resources first and
        // then call this.
        for (StateListener stateListener : this.stateListeners) {
            stateListener.onStop(fromUser);
        }
    }

    public void removeStateListener(@NonNull StateListener stateListener) {
        this.stateListeners.remove(stateListener);
    }

    /**
     * Recreates the audio player and starts it after optional release.
     */
    public abstract void resume(@Nullable MediaTrack track, @NonNull PlayerConfig config);

    /**
     * Optional method to set a custom playback speed.
     * Override if this is supported.
     *
     * @param ratio  Relation speed.
     * @param factor Relation pitch.
     */
    public void setSpeed(float ratio, float factor) {

    }

    public boolean supportsCustomPlaybackSpeed() {
        return false;
    }

    /**
     * Gets current audio speed value.
     * Override {@link #setSpeed(float, float)} in your implementation first.
     *
     * @return speed relation
     */
    public float getSpeed() {
        // 1 means normal speed, returned whenever custom speed is not supported.
        return 1f;
    }

    /**
     * Starts listener to receive ICY_META information
     *
     * @param callback {@link LiveMetadataListener}
     */
    public abstract void startLiveMeta(MediaTrack track, @NonNull LiveMetadataListener callback);

    /**
     * Stopps listener to receive ICY_META information
     */
    public abstract void stopLiveMeta();

}
