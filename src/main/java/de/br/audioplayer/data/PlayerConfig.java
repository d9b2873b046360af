/*
 * Holds playback and notification settings, taken either from the field defaults through the
 * no-arg constructor or copied from a Builder. The getters add fallbacks: a bundled notification
 * icon when none is set, a speed or pitch of 1 when the stored value is 0, and the wind interval
 * converted from seconds to milliseconds.
 */
package de.br.audioplayer.data;

import android.app.Activity;
import android.os.Build;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import de.br.audioplayer.R;

public class PlayerConfig {
    @DrawableRes
    public Integer notificationIconId;

    public Class<? extends Activity> clickIntentClass;

    public String clickAction;

    public String userAgent;

    @ColorInt
    public Integer defaultNotificationTint;


    public int windIntervalSeconds = 10;

    public float playbackSpeed = 1.0f;

    public float playbackPitch = 1.0f;

    public boolean notificationSkipIcons = true;



    /**
     * Keeps the field defaults, including a null tint, so hasDefaultNotificationTint stays false
     * until the field is set.
     */
    public PlayerConfig() {}

    public PlayerConfig(Builder builder) {
        notificationIconId = builder.notificationIconId;
        clickIntentClass = builder.clickIntentClass;
        clickAction = builder.clickAction;
        defaultNotificationTint = builder.defaultNotificationTint;
        windIntervalSeconds = builder.windInterval;
        userAgent = builder.userAgent;
        notificationSkipIcons = builder.notificationSkipIcons;
        if (playbackSpeed > 0f) {
            playbackSpeed = builder.playbackSpeed;
        }
        if (playbackPitch > 0f) {
            playbackPitch = builder.playbackPitch;
        }
    }


    public String getClickAction() {
        return clickAction;
    }

    public Class<? extends Activity> getClickIntentClass() {
        return clickIntentClass;
    }

    public @ColorInt Integer getDefaultNotificationTint() {
        return defaultNotificationTint;
    }

    public @DrawableRes int getNotificationIconId() {
        // A null id falls back to the bundled music note drawable.
        return notificationIconId == null
                ? R.drawable.ic_music_note_white_24dp
                : notificationIconId;
    }

    public float getPlaybackPitch() {
        // Only exactly 0 is replaced with 1; negative values pass through unchanged.
        return playbackPitch == 0f ? 1f : playbackPitch;
    }

    public void setPlaybackPitch(float playbackPitch) {
        this.playbackPitch = playbackPitch;
    }

    public float getPlaybackSpeed() {
        // Same rule as pitch: only 0 becomes 1. CastAudioPlayer then sends the result only when it
        // lies between 0.5 and 2.
        return playbackSpeed == 0f ? 1f : playbackSpeed;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getWindIntervalMs() {
        // The interval is stored in seconds: the default of 10 gives 10000 ms.
        return windIntervalSeconds * 1000;
    }

    public boolean hasDefaultNotificationTint() {
        // Requires both API level N or later and a set tint.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && getDefaultNotificationTint() != null;
    }

    public boolean showNotificationSkipIcons() {
        return notificationSkipIcons;
    }

    public static class Builder {
        public @DrawableRes Integer notificationIconId;
        public Class<? extends Activity> clickIntentClass;
        public String clickAction;
        public String userAgent;
        /**
         * Seconds, copied into windIntervalSeconds by the PlayerConfig constructor.
         */
        public int windInterval = 10;
        public @ColorInt int defaultNotificationTint;
        public float playbackSpeed = 1f;
        public float playbackPitch = 1f;
        public boolean notificationSkipIcons = true;

        public Builder setClickAction(String clickAction) {
            this.clickAction = clickAction;
            return this;
        }

        public Builder setClickIntentClass(Class<? extends Activity> clickIntentClass) {
            this.clickIntentClass = clickIntentClass;
            return this;
        }

        public Builder setDefaultNotificationTint(@ColorInt int tint) {
            this.defaultNotificationTint = tint;
            return this;
        }

        public Builder setNotificationIconId(@DrawableRes int notificationIconId) {
            this.notificationIconId = notificationIconId;
            return this;
        }

        public Builder setPlaybackSpeed(float speed) {
            this.playbackSpeed = speed;
            return this;
        }

        public Builder setPlaybackPitch(float speed) {
            this.playbackPitch = speed;
            return this;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder setWindInterval(int windInterval) {
            this.windInterval = windInterval;
            return this;
        }

        public Builder showNotificationSkipIcons(boolean show) {
            this.notificationSkipIcons = show;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
