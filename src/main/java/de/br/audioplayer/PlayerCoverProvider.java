package de.br.audioplayer;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.br.audioplayer.data.MediaTrack;

/**
 * Returns cover bitmap for a player in the notification.
 *
 * @param <T> The track type which defines the cover we need.
 */
public interface PlayerCoverProvider<T extends MediaTrack> {

    /**
     * Returning null leaves the notification without a large icon.
     */
    @Nullable
    Bitmap getCover(@NonNull T track);

}
