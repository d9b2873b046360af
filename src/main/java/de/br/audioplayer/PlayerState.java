package de.br.audioplayer;

import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.IntDef;

import com.google.android.exoplayer2.Player;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Playback state shared by the players. It holds one of the State constants, an error code and
 * ExoPlayer's playWhenReady flag, and maps them onto media session states.
 */
public class PlayerState {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ERROR, IDLE, LOADING, BUFFERING, READY, ENDED})
    public @interface State {
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ERROR_DEFAULT, ERROR_FILE_NOT_FOUND, ERROR_FILE_NOT_FOUND_OFFLINE, ERROR_UNKNOWN_HOST})
    public @interface Error {
    }

    /**
     * default error
     */
    public static final int ERROR_DEFAULT = -1;

    /**
     * file not found (streaming)
     */
    public static final int ERROR_FILE_NOT_FOUND = -2;

    /**
     * file not found (local)
     */
    public static final int ERROR_FILE_NOT_FOUND_OFFLINE = -3;

    /**
     * unknown host
     */
    public static final int ERROR_UNKNOWN_HOST = -4;

    /**
     * valid state, player reached end of the current file
     */
    public static final int ENDED = 5;

    /**
     * valid state, player has loaded enough data to play from.
     */
    public static final int READY = 4;

    /**
     * valid state, player cannot immediately play from this state. May be in a transient
     * state before {@link #READY} (e.g. while loading more data), or as a result of a seek to an
     * unbuffered position. Refer to the {@link Player#getPlayWhenReady() playWhenReady} flag to
     * distinguish these cases.
     */
    public static final int BUFFERING = 3;

    /**
     * valid state, player has just been instantiated, or has been stopped and has not yet loaded
     * any data.
     */
    public static final int IDLE = 1;

    /**
     * loading state (extern)
     */
    public static final int LOADING = 2;

    /**
     * The player encountered an error (custom)
     */
    public static final int ERROR = 0;

    /**
     * playback state (internal)
     */
    public int state = IDLE;

    /**
     * error code (in case state is error)
     */
    public int errorCode;

    /**
     * playWhenReady from exo player
     */
    public boolean playWhenReady;

    /**
     * Returns the internal state constant, not an ExoPlayer or media session value.
     */
    @State
    public int get() {
        return state;
    }


    /**
     * Returns the {@link PlaybackStateCompat} state for the media session
     *
     * @return (int) - playback state
     */
    @SuppressWarnings("WeakerAccess")
    public int getMediaSessionState() {
        // READY is split by playWhenReady. ENDED and IDLE both become STOPPED. LOADING and ERROR
        // fall through to STATE_NONE.
        int playerState = state;

        switch (playerState) {
            case PlayerState.READY:
                return playWhenReady
                        ? PlaybackStateCompat.STATE_PLAYING
                        : PlaybackStateCompat.STATE_PAUSED;

            case PlayerState.BUFFERING:
                return PlaybackStateCompat.STATE_BUFFERING;

            case PlayerState.ENDED:
                return PlaybackStateCompat.STATE_STOPPED;

            case PlayerState.IDLE:
                return PlaybackStateCompat.STATE_STOPPED;

            default:
                return PlaybackStateCompat.STATE_NONE;
        }
    }

    public boolean isError() {
        return state == PlayerState.ERROR;
    }


    /**
     * errorCode is not cleared when the state leaves ERROR, so every error check also requires
     * isError().
     */
    public boolean isFileNotFound() {
        return isError() && errorCode == ERROR_FILE_NOT_FOUND;
    }

    public boolean isFinished() {
        return state == ENDED;
    }

    /**
     * Both the initial load after IDLE and a later rebuffer count as loading.
     */
    public boolean isLoading() {
        return state == LOADING
                || state == BUFFERING;
    }

    public boolean isOfflineFileNotFound() {
        return isError() && errorCode == ERROR_FILE_NOT_FOUND_OFFLINE;
    }

    public boolean isStopped() {
        return state == IDLE;
    }

    public boolean isUnknownHost() {
        return isError() && errorCode == ERROR_UNKNOWN_HOST;
    }


    /**
     * loading + stopped state
     */
    @SuppressWarnings("WeakerAccess")
    public boolean isWaiting() {
        // True for IDLE, LOADING and BUFFERING, that is, any state that is neither playable, ended
        // nor failed.
        return isStopped() || isLoading();
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }


    /**
     * Sets the error state
     *
     * @param errorCode = error code
     */
    public void setError(@Error int errorCode) {
        // Only this method sets ERROR together with a code. setState(ERROR) keeps the previous
        // code.
        state = PlayerState.ERROR;
        this.errorCode = errorCode;
    }


    /**
     * Maps the {@link Player} state to the internal state.
     * Also handles load state
     *
     * @param state {@link Player} state
     */
    @SuppressWarnings("WeakerAccess")
    public void setExoPlayerState(@State int state) {
        // The argument is an ExoPlayer Player.STATE_* value, not one of the constants above. The
        // two sets differ numerically, so values must pass through this mapping. Unknown values
        // leave the state unchanged.
        switch (state) {
            case Player.STATE_READY:
                this.state = PlayerState.READY;
                break;

            case Player.STATE_IDLE:
                this.state = PlayerState.IDLE;
                break;

            case Player.STATE_BUFFERING:
                // coming from idle the track is loading, otherwise the player is buffering
                this.state = this.state == PlayerState.IDLE ? PlayerState.LOADING : PlayerState.BUFFERING;
                break;

            case Player.STATE_ENDED:
                this.state = PlayerState.ENDED;
                break;
        }
    }


    /**
     * set playWhenReady
     *
     * @param whenReady play when ready flag
     */
    @SuppressWarnings("WeakerAccess")
    public void setPlayWhenReady(boolean whenReady) {
        playWhenReady = whenReady;
    }

    /**
     * Sets the internal playback state
     *
     * @param state = int
     */
    public void setState(@State int state) {
        // No mapping or validation is done, so callers must pass a State constant.
        this.state = state;
    }
}
