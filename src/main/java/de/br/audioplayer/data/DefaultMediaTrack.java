/*
 * A fixed MediaTrack assembled through its nested Builder, where the URL is required and the other
 * values are optional. It has no cover URL, local files or live metadata, and it is never a live
 * stream. As a result, the Cast player keeps resume positions for it and MediaCompatBuilder never
 * attaches its cover.
 */
package de.br.audioplayer.data;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import java.io.File;

public class DefaultMediaTrack implements MediaTrack {

    public static class Builder {
        public final String url;
        public String title;
        public String artist;
        public Bitmap cover;
        public int color;
        public int duration;

        /**
         * The URL is the only value the builder requires; the others default to null or 0.
         */
        public Builder(String url) {
            this.url = url;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder artist(String artist) {
            this.artist = artist;
            return this;
        }

        public Builder cover(Bitmap cover) {
            this.cover = cover;
            return this;
        }

        public Builder color(@ColorInt int color) {
            this.color = color;
            return this;
        }

        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public DefaultMediaTrack build() {
            return new DefaultMediaTrack(this);
        }
    }


    public String title;

    public String artist;

    public Bitmap cover;

    public String url;

    @ColorInt
    @Nullable
    public Integer color;

    public int duration;



    private DefaultMediaTrack(Builder builder) {
        title = builder.title;
        artist = builder.artist;
        cover = builder.cover;
        url = builder.url;
        // The int is boxed here, so a built track reports color 0 rather than null when no color
        // was set.
        color = builder.color;
        duration = builder.duration;
    }

    @Nullable
    @Override
    public Bitmap getCover() {
        return cover;
    }

    @Nullable
    @Override
    public String getCoverUrl() {
        // With null, the Cast metadata for this track carries no image.
        return null;
    }

    @Override
    public int getDuration() {
        return duration;
    }

    @Nullable
    @Override
    public String getNotificationName() {
        return artist;
    }

    @Nullable
    @Override
    public String getNotificationTitle() {
        return title;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getModelId() {
        // hashCode is not overridden in this class, so the id follows the instance: two tracks
        // built from the same URL get different model ids and queue item ids.
        return String.valueOf(this.hashCode());
    }

    @Nullable
    @Override
    public Integer getNotificationColor() {
        return color;
    }

    @Nullable
    @Override
    public File[] getLocalFiles(Context context) {
        return null;
    }

    @Override
    public boolean isLiveStreamTrack() {
        return false;
    }

    @Override
    public void updateLiveMetadata(String title) {

    }

    @Override
    public boolean useMediaCompatCover() {
        return false;
    }
}
