/*
 * Builds and caches notification actions for stop, play, pause, next and previous, each of which
 * sends a media-button broadcast with the matching KeyEvent key code to
 * AudioPlayerManager.RemoteControlReceiver. get creates the cache on first use and builds at most
 * one action per type string for the lifetime of the instance.
 */
package de.br.audioplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.StringDef;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public class NotificationAction {
    public static final String STOP = "Stop";
    public static final String PLAY = "Play";
    public static final String PAUSE = "Pause";
    public static final String NEXT = "Next";
    public static final String PREVIOUS = "Previous";

    public Context context;
    /**
     * Keyed by the action type string; null until the first get call.
     */
    public Map<String, NotificationCompat.Action> actionCache;

    public NotificationAction(Context context) {
        this.context = context.getApplicationContext();
    }

    public NotificationCompat.Action get(@Action String type) {
        if (null == this.actionCache) {
            this.actionCache = new ArrayMap<>();
        }
        // A cached action is returned as is, so the icon and PendingIntent for a type are built
        // only once per instance.
        if (this.actionCache.containsKey(type)) {
            return this.actionCache.get(type);
        }

        int iconId;
        switch (type) {
            case STOP:
                iconId = R.drawable.ic_stop_white;
                break;
            case PLAY:
                iconId = R.drawable.ic_play_white;
                break;
            case PAUSE:
                iconId = R.drawable.ic_pause_white;
                break;
            case NEXT:
                iconId = R.drawable.ic_skip_next_white;
                break;
            case PREVIOUS:
                iconId = R.drawable.ic_skip_previous_white;
                break;
            // An unknown type gets the stop icon and, below, the stop key code, but is labelled
            // and cached under its own string.
            default:
                iconId = R.drawable.ic_stop_white;
                break;
        }
        int key;
        switch (type) {
            case STOP:
                key = KeyEvent.KEYCODE_MEDIA_STOP;
                break;
            case PLAY:
                key = KeyEvent.KEYCODE_MEDIA_PLAY;
                break;
            case PAUSE:
                key = KeyEvent.KEYCODE_MEDIA_PAUSE;
                break;
            case NEXT:
                key = KeyEvent.KEYCODE_MEDIA_NEXT;
                break;
            case PREVIOUS:
                key = KeyEvent.KEYCODE_MEDIA_PREVIOUS;
                break;
            default:
                key = KeyEvent.KEYCODE_MEDIA_STOP;
                break;
        }
        // Now build the action - a media button broadcast to the remote control receiver:
        Intent stopMediaIntent = new Intent(Intent.ACTION_MEDIA_BUTTON, null, this.context, AudioPlayerManager.RemoteControlReceiver.class);
        // The key code is stored as an int extra under EXTRA_KEY_EVENT.
        stopMediaIntent.putExtra(Intent.EXTRA_KEY_EVENT, key);
        // The key code doubles as the request code, so each action keeps its own PendingIntent
        // instead of sharing one whose intents differ only in extras.
        PendingIntent intent = PendingIntent.getBroadcast(this.context, key, stopMediaIntent, 0);
        NotificationCompat.Action action = new NotificationCompat.Action(iconId, type, intent);
        this.actionCache.put(type, action);

        return action;
    }

    /**
     * Restricts the argument of get to the five constants at compile time; the annotation is kept
     * in source only.
     */
    @StringDef({PAUSE, PLAY, PREVIOUS, NEXT, STOP})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Action {

    }
}
