/*
 * Runs a foreground service that keeps one media notification, under id 42, in step with the
 * session held by the shared AudioPlayerManager. onCreate and onStartCommand put the service in
 * the foreground at once. onStartCommand then either registers controllerCallback on the session's
 * controller or tears down when there is no active session or no metadata. The callback stores
 * incoming metadata in the service's metadata field, which buildNotification reads, so metadata
 * and playback-state events both rebuild the same notification. stopPlaybackService unregisters
 * the callback and leaves the foreground, and onDestroy may start the service again depending on a
 * preference.
 */
package de.br.audioplayer;

import a0.s_2;

import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.Log;

import java.util.ArrayList;
import java.util.Objects;

public class AudioPlayerService extends Service {

    /**
     * One id serves startForeground, the notify calls and the cancel in onTaskRemoved, so the
     * notification is replaced in place rather than duplicated.
     */
    private static final int NOTIFICATION_ID = 42;
    /**
     * Used as the reset value of lastPlaybackState, so the next real state after a reset counts as
     * a change.
     */
    private static final int DEFAULT_STATE = PlaybackStateCompat.STATE_NONE;

    /**
     * Null until onStartCommand or the callback sets it; buildNotification passes it through, and
     * null makes the state callback stop the service.
     */
    public MediaMetadataCompat metadata;
    public AudioPlayerManager playerManager;
    public NotificationBuilder notificationBuilder;
    public MediaPlayInfo notificationConfig;


    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is only started.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.notificationBuilder = new NotificationBuilder(this);
        this.playerManager = AudioPlayerManager.getInstance(this);
        this.notificationConfig = playerManager.mediaPlayInfo;
        // Built before metadata has been read, so this first notification is made with null
        // metadata; it only gets the service into the foreground before any session check.
        Notification notification = buildNotification();

        startForegroundNotification(notification);
    }

    @Override
    public final void onDestroy() {
        // Unregistering the callback first stops late session events from posting the notification
        // while the service is being destroyed.
        stopPlaybackService();
        super.onDestroy();
        // ForegroundServiceStartNotAllowedException only exists from API 31, so it is caught only
        // there; a refused restart is logged and otherwise ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            try {
                restartServiceIfNeeded();
            } catch (ForegroundServiceStartNotAllowedException e) {
                Log.d("AudioPlayerService", "" + e);
            }
        } else {
            restartServiceIfNeeded();
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The service goes foreground on every start command, including when the branches below
        // then stop it again.
        final Notification notification = buildNotification();
        startForegroundNotification(notification);
        if (playerManager.isSessionActive()) {
            metadata = playerManager.mediaSession.b.a();
            // Null metadata leaves nothing to show, so the service leaves the foreground instead
            // of registering the callback.
            if (metadata == null) {
                stopPlaybackService();
            } else {
                // Rebuilt so the notification reflects the metadata just read.
                startForegroundNotification(buildNotification());
                playerManager.mediaSession.b.c(controllerCallback);
            }
        } else {
            stopPlaybackService();
        }
        // START_STICKY lets the system recreate the service after it is killed; the intent is not
        // read here, so a null redelivered intent does no harm.
        return START_STICKY;
    }


    @Override
    public final void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        Context applicationContext = getApplicationContext();
        f1.a_2 localBroadcastManager;
        synchronized (f1.a_2.f) {
            if (f1.a_2.g == null) {
                f1.a_2.g = new f1.a_2(applicationContext.getApplicationContext());
            }
            localBroadcastManager = f1.a_2.g;
        }
        Intent localIntent = new Intent("de.br.audioplayer.ON_TASK_REMOVED");
        // Synchronous local broadcast of the intent
        synchronized (localBroadcastManager.b) {
            localIntent.getAction();
            String type = localIntent.resolveTypeIfNeeded(localBroadcastManager.a.getContentResolver());
            localIntent.getData();
            String scheme = localIntent.getScheme();
            localIntent.getCategories();
            boolean debug = (localIntent.getFlags() & Intent.FLAG_DEBUG_LOG_RESOLUTION) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + localIntent);
            }
            ArrayList receivers = localBroadcastManager.c.get(localIntent.getAction());
            if (receivers != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + receivers);
                }
                if (receivers.size() > 0) {
                    f1.a_2.c_2 receiver = (f1.a_2.c_2) receivers.get(0);
                    if (debug) {
                        Objects.requireNonNull(receiver);
                        Log.v("LocalBroadcastManager", "Matching against filter null");
                    }
                    Objects.requireNonNull(receiver);
                    throw null;
                }
            }
        }
        // The task-removed PendingIntent may already be cancelled; that is ignored so the cleanup
        // below still runs.
        try {
            notificationBuilder.taskRemovedIntent.send();
        } catch (PendingIntent.CanceledException e) {
            // the intent is no longer valid
        }
        // The notification is cancelled by its id before the service stops itself.
        new s_2(notificationBuilder.context).b.cancel(null, NOTIFICATION_ID);
        stopPlaybackService();
        // onDestroy runs after this and, with an active session and the preference set, starts the
        // service again.
        stopSelf();
    }

    public final void stopPlaybackService() {
        // Both the session and its controller are null-checked because this runs from onDestroy
        // and onStartCommand, which may come before a session exists.
        MediaSessionCompat mediaSession = playerManager.mediaSession;
        if (mediaSession != null) {
            MediaControllerCompat controller = mediaSession.b;
            if (controller != null) {
                controller.d(controllerCallback);
            }
        }
        // true also removes the notification, unlike the stopForeground(false) in the state
        // callback.
        stopForeground(true);
    }

    public final void startForegroundNotification(Notification notification) {
        startForeground(NOTIFICATION_ID, notification);
    }

    /**
     * Reads notificationBuilder and notificationConfig, so it needs onCreate to have run; every
     * other value is fetched fresh from the manager on each call.
     */
    public final Notification buildNotification() {
        return notificationBuilder.build(metadata, notificationConfig,
                this.playerManager.playlistContext, this.playerManager.getAudioType(), this.playerManager.getArtworkProvider(), this.playerManager.getConfig(), this.playerManager.isAtLiveEdge());
    }

    /**
     * Starts the service again when the "restartService" preference is set.
     */
    public final void restartServiceIfNeeded() {
        // Both conditions are needed: an active session and the "restartService" preference, which
        // defaults to false.
        if (playerManager.isSessionActive()) {
            if (Boolean.valueOf(PreferenceManager.getDefaultSharedPreferences((getApplicationContext())).getBoolean("restartService", false))) {
                Intent intent = new Intent(getApplicationContext(), AudioPlayerService.class);
                c0.a_2.e(getApplicationContext(), intent);
            }
        }
    }

    /**
     * A single instance, so the object registered in onStartCommand is the same one
     * stopPlaybackService removes.
     */
    public MediaControllerCallback controllerCallback = new MediaControllerCallback();

    public class MediaControllerCallback extends MediaControllerCompat.Callback {

        /**
         * Starting at 0 makes the first state event pass the 3-second timeout check.
         */
        public long lastUpdateTime = 0;
        public int lastPlaybackState = DEFAULT_STATE;

        @Override
        public final void onMetadataChanged(MediaMetadataCompat newMetadata) {
            if (!playerManager.isSessionActive()) {
                return;
            }
            // Metadata is stored even while paused, but the notification is only reposted while
            // notificationConfig reports playing.
            metadata = newMetadata;

            if (metadata != null && playerManager.isSessionActive()) {
                if (notificationConfig.isPlaying) {
                    Notification notification = buildNotification();
                    s_2 notificationManager = new s_2(notificationBuilder.context);
                    notificationManager.b(NOTIFICATION_ID, notification);
                }
            }
        }

        @Override
        public final void onPlaybackStateChanged(PlaybackStateCompat state) {
            if (!playerManager.isSessionActive()) {
                return;
            }

            // Example: last update at 10000 ms and an event at 12500 ms gives 2500, not over 3000,
            // so the event is skipped unless the stream is live or the state changed; at 13001 ms
            // it refreshes.
            boolean refreshTimeoutReached = System.currentTimeMillis() - lastUpdateTime > 3000;

            // Live streams refresh on every event; otherwise a changed j value or the timeout is
            // needed.
            if (playerManager.isLive() || state.j != lastPlaybackState || refreshTimeoutReached) {

                lastUpdateTime = System.currentTimeMillis();

                if (metadata == null) {
                    // The reset makes the next event with metadata count as a state change.
                    lastPlaybackState = DEFAULT_STATE;
                    stopPlaybackService();
                } else {
                    lastPlaybackState = state.j;

                    Notification notification = buildNotification();
                    s_2 notificationManager = new s_2(notificationBuilder.context);
                    notificationManager.b(NOTIFICATION_ID, notification);

                    if (notificationConfig.isPlaying) {
                        startForegroundNotification(notification);
                    } else {
                        // Paused playback keeps the notification posted (false) but takes the
                        // service out of the foreground.
                        stopForeground(false);
                    }
                }
            }
        }
    }

}
