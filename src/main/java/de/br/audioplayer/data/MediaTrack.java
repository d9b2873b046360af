/*
 * Describes a track for the player: stream URL, notification text and color, cover bitmap or URL,
 * duration, local files, a model id, and whether it is a live stream with updatable metadata.
 */
package de.br.audioplayer.data;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.io.File;

public interface MediaTrack {

    @Nullable Bitmap getCover();

    @Nullable String getCoverUrl();

    int getDuration();

    @Nullable String getNotificationName();

    @Nullable String getNotificationTitle();

    String getUrl();

    @Nullable
    File[] getLocalFiles(Context context);

    String getModelId();


    @ColorInt
    @Nullable
    Integer getNotificationColor();

    boolean isLiveStreamTrack();

    void updateLiveMetadata(String metaData);

    boolean useMediaCompatCover();

}
