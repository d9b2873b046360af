/*
 * Builds the media-style player notification from track metadata, player state, playlist position
 * and config, and posts it under one fixed id. create picks the text line, makes sure the
 * notification channel exists on Android O and later, adds previous, play or pause, next and stop
 * actions from NotificationAction, marks them all for the compact view, and attaches the media
 * session token, cover and color. show then hands the built notification to
 * NotificationManagerCompat.
 */
package de.br.audioplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import de.br.audioplayer.data.MediaPlaylist;
import de.br.audioplayer.data.MediaTrack;
import de.br.audioplayer.data.PlayerConfig;

public class PlayerNotificationHelper {

    public NotificationAction notificationAction;
    public Context context;
    /**
     * Sent when the user dismisses the notification; it broadcasts a custom stop action to
     * RemoteControlReceiver.
     */
    public PendingIntent deleteIntent;

    public PlayerNotificationHelper(Context context) {
        this.context = context.getApplicationContext();
        this.notificationAction = new NotificationAction(this.context.getApplicationContext());

        Intent intent = new Intent("de.br.audioplayer.STOP_SERVICE", null, this.context, AudioPlayerManager.RemoteControlReceiver.class);
        this.deleteIntent = PendingIntent.getBroadcast(this.context.getApplicationContext(), 0,
                intent, 0);
    }

    /**
     * Creates a notification
     *
     * @param metaData Meta data to get title, lock screen cover and stuff like this.
     * @param playerState Represents the state of the audio player
     * @param playlist Represents the sequence of audio tracks which are to be played
     * @param coverProvider Provides a cover for notification use cases
     * @return The new notification most likely used for updates
     */
    public Notification create(@Nullable MediaMetadataCompat metaData, @NonNull PlayerState playerState, @NonNull MediaPlaylist playlist, @NonNull PlayerCoverProvider coverProvider, @NonNull PlayerConfig config) {
        // Empty title when no metadata is given.
        String title = metaData != null ? metaData.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : "";

        // Error texts take precedence over the loading text; for any other state, or when the
        // chosen string is empty, the artist from the metadata is shown instead.
        String notificationContent = null;
        if (playerState.isError()) {
            if (playerState.isFileNotFound()) {
                notificationContent = this.context.getString(R.string.player_404);
            } else if (playerState.isOfflineFileNotFound()) {
                notificationContent = this.context.getString(R.string.player_404_offline);
            } else if (playerState.isUnknownHost()) {
                notificationContent = this.context.getString(R.string.player_unknown_host);
            } else {
                notificationContent = this.context.getString(R.string.player_error_default);
            }
        } else if (playerState.isWaiting()) {
            notificationContent = this.context.getString(R.string.player_loading);
        }

        if (TextUtils.isEmpty(notificationContent)) {
            notificationContent = metaData != null ? metaData.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) : "";
        }

        // Runs on every create; calling createNotificationChannel again with the same id does not
        // reset the channel's settings.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            String name = "Audio Player";
            NotificationChannel notificationChannel = new NotificationChannel("br_audio_player", name, importance);
            // Create a notification and set the notification channel.
            notificationChannel.setLightColor(Color.BLUE);
            // Sound and vibration are off, so each repeated post of the notification stays silent.
            notificationChannel.setSound(null, null);
            notificationChannel.enableVibration(false);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = (NotificationManager)
                    this.context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (null != notificationManager) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "br_audio_player")
                // Add the metadata for the currently playing track
                .setContentTitle(title)
                .setContentText(notificationContent);

        PendingIntent contentIntent = null;
        if (null != config.getClickIntentClass()) {
            Intent intent = new Intent(this.context, config.getClickIntentClass());
            if (null != config.getClickAction()) {
                intent.setAction(config.getClickAction());
            }
            // The current time cast to int serves as request code, so each create call gets a
            // separate PendingIntent.
            contentIntent = PendingIntent.getActivity(this.context, (int) System.currentTimeMillis(), intent, 0);
        }
        builder = builder.setContentIntent(contentIntent)
                .setSmallIcon(config.getNotificationIconId())
                .setDeleteIntent(deleteIntent)
                .setWhen(0)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // Counts the added actions so the compact view can list every one of them; the stop action
        // is always added last.
        int actionCount = 0;
        // If skip to previous action is enabled
        if (config.showNotificationSkipIcons() && playlist.hasPrevious()) {
            builder.addAction(this.notificationAction.get(NotificationAction.PREVIOUS));
            actionCount++;
        }
        // No play/pause action while the player state is 2
        if (playerState.get() != 2) {
            // While get() is not 2, the button reflects playWhenReady: pause while playback is
            // wanted, play otherwise.
            if (playerState.playWhenReady()) {
                builder.addAction(this.notificationAction.get(NotificationAction.PAUSE));
            } else {
                builder.addAction(this.notificationAction.get(NotificationAction.PLAY));
            }
            actionCount++;
        }
        // If skip to next action is enabled
        if (config.showNotificationSkipIcons() && playlist.hasNext()) {
            builder.addAction(this.notificationAction.get(NotificationAction.NEXT));
            actionCount++;
        }
        // If we need to close everything
        builder.addAction(this.notificationAction.get(NotificationAction.STOP));
        actionCount += 1;
        // Example: with previous, pause, next and stop added, actionCount is 4 and indexes become
        // 0, 1, 2, 3; without skip icons it is 2, giving 0, 1.
        int[] indexes = new int[actionCount];
        for (int i = 0; i < actionCount; i++) {
            indexes[i] = i;
        }

        // Take advantage of MediaStyle features
        androidx.media.app.NotificationCompat.MediaStyle mediaStyle = new androidx.media.app.NotificationCompat.MediaStyle()
                .setShowActionsInCompactView(indexes);
        // The token comes from the AudioPlayerManager instance; without one the style is applied
        // without a media session.
        MediaSessionCompat.Token token = AudioPlayerManager.getInstance(this.context).getSessionToken();
        if (token != null) {
            mediaStyle.setMediaSession(token);
        }
        builder.setStyle(mediaStyle);

        // Cover and color apply only when the playlist has a current track; the track's own color
        // wins over the config's default tint.
        MediaTrack currentTrack = playlist.getCurrentTrack();
        if (currentTrack != null) {
            // Add the large icon
            Bitmap bitmap = coverProvider.getCover(currentTrack);
            if (null != bitmap) {
                builder.setLargeIcon(bitmap);
            }

            if (currentTrack.getNotificationColor() != null) {
                builder.setColor(currentTrack.getNotificationColor());
            } else if (config.hasDefaultNotificationTint()) {
                builder.setColor(config.getDefaultNotificationTint());
            }
        }

        return builder.build();
    }

    /**
     * Displays a given notification.
     *
     * @param notification The notification which should be displayed.
     */
    public void show(Notification notification) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this.context);
        // The fixed id 42 makes each show replace the previous player notification instead of
        // adding another.
        notificationManager.notify(42, notification);
    }

}
