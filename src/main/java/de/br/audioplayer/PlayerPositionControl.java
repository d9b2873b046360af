package de.br.audioplayer;

import androidx.annotation.NonNull;

/**
 * Interface which need to be implemented if a track play position is to be received.
 */
public interface PlayerPositionControl {

    /**
     * Returns the current position of the audio track for a given audio url.
     *
     * @param url The url to an audio track resource.
     * @return The current position of the audio track for a given audio url in milliseconds.
     */
    int getPlaybackPosition(@NonNull String url);

}
