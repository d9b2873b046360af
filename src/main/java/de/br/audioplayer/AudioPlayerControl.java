package de.br.audioplayer;

import android.widget.MediaController;

import androidx.annotation.NonNull;

/**
 * Extends MediaPlayerControl, so every implementation also provides start, pause, seekTo,
 * getDuration and getCurrentPosition.
 */
public interface AudioPlayerControl extends MediaController.MediaPlayerControl {

    /**
     * Receives every change of the player's shared PlayerState, plus seek changes and release
     * notifications.
     */
    interface StateListener {

        void onSeekChange(int seek);

        /**
         * Call in case the player state has been changed.
         *
         * @param state Current player state
         */
        void onStateChange(@NonNull PlayerState state);

        /**
         * Call in case the player has been released.
         *
         * @param triggeredFromUser True if this release away is based on a user action
         */
        void onStop(boolean triggeredFromUser);

    }

    /**
     * Callbacks that decide how a playlist moves on after an item ends, fails or is skipped.
     */
    interface TrackListener {
        /**
         * Trigger to force the player to continue with its playlist.
         *
         * @return True in case player is allowed to start next track. Otherwise false.
         */
        boolean onItemEnd();

        /**
         * Trigger in case the player has finished.
         */
        void onPlaylistEnd();

        /**
         * Trigger in case the player decides to skip to another track.
         *
         * @param forward False for going back to an item. Otherwise true.
         * @param seconds Positive if it possible to skip to another item otherwise the available duration is used.
         * @param wasError True in case this skip was triggered due to an error.
         */
        void onSkip(boolean forward, int seconds, boolean wasError);
    }

    void addStateListener(@NonNull StateListener listener);

    /**
     * @return True, if the player is waiting, e.g. while buffering.
     */
    boolean isBuffering();

    /**
     * @return True, if player finished playing a stream.
     */
    boolean isFinished();

    /**
     * @return Buffered position in milliseconds
     */
    int getBufferPosition();

    void removeStateListener(@NonNull StateListener listener);

}
