/*
 * Turns media session callbacks into actions on the player and delegate held by the controller
 * passed to the constructor. Transport callbacks such as play, pause, seek, skip, speed and
 * captions fetch the current player on every call and do nothing beyond logging when it is null;
 * they either run a named player command or send an encoded event string. onPlayFromSearch,
 * onPlayFromMediaId, onPrepare and onCustomAction go to the controller's delegate, while most
 * other callbacks only log, at error level when a delegate is set and verbose when not. Stop also
 * cancels notification id 12345 and clears the controller's stored notification, with or without a
 * player.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import de.briritra.ardplayer.lib.ArdPlayerMediaSession;
import de.briritra.ardplayer.lib.ArdPlayerMediaSessionController;

import kotlin.collections.CollectionsKt;
import kotlinx.serialization.json.Json;

/**
 * Every callback reads the player or delegate from playerHost at call time instead of keeping its
 * own copy, so changes on the controller take effect on the next callback.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    /**
     * Shared source of the player, context, delegate and last-notification state for all callbacks
     * in this class.
     */
    public final ArdPlayerMediaSessionController playerHost;

    public MediaSessionCallback(ArdPlayerMediaSessionController playerHost) {
        this.playerHost = playerHost;
    }

    @Override
    public void onPause() {
        Log.v("[ARDP][MediaSession]", "callback: onPause");
        var player = playerHost.getPlayer();

        // A missing player makes the callback a no-op apart from the log line; the same check
        // guards each transport callback below.
        if (player != null) {
            player.runPlayerCommand("pause");
        }
    }

    @Override
    public void onPlay() {
        Log.v("[ARDP][MediaSession]", "callback: onPlay");
        var player = playerHost.getPlayer();

        if (player != null) {
            player.runPlayerCommand("play");
        }
    }

    @Override
    public void onStop() {
        Log.v("[ARDP][MediaSession]", "callback: onStop");
        var player = playerHost.getPlayer();

        if (player != null) {
            player.runPlayerCommand("stop");
            // Only reached with a player present; the notification cleanup after this block runs
            // either way.
            player.stopForegroundService();
        }

        // Cancels the notification with no tag and id 12345 even when no player exists, so a stop
        // always clears it.
        NotificationManagerCompat.from(playerHost.getContext()).cancel(null, 12345);
        // Cleared after the cancel so the controller no longer keeps a reference to the
        // notification just removed.
        playerHost.setLastNotification(null);
    }

    @Override
    public void onSeekTo(long position) {
        Log.v("[ARDP][MediaSession]", "callback: onSeekTo");
        var player = playerHost.getPlayer();

        if (player != null) {
            // The session reports milliseconds and the player takes seconds, so 90500 becomes
            // 90.5; the floating-point division keeps the fraction.
            player.seekTo((double) position / 1000.0);
        }
    }

    @Override
    public void onSkipToNext() {
        Log.v("[ARDP][MediaSession]", "callback: onSkipToNext");
        var player = playerHost.getPlayer();

        if (player != null) {
            // The encoded skip event carries true here and false in onSkipToPrevious; the player
            // receives it as a raw event string, not as a player command.
            player.sendEvent(new SkipCommand(true).encode());
        }
    }

    @Override
    public void onSkipToPrevious() {
        Log.v("[ARDP][MediaSession]", "callback: onSkipToPrevious");
        var player = playerHost.getPlayer();

        if (player != null) {
            player.sendEvent(new SkipCommand(false).encode());
        }
    }

    @Override
    public void onSkipToQueueItem(long id) {
        Log.v("[ARDP][MediaSession]", "callback: onSkipToQueueItem");
        var playerHost = this.playerHost;
        var player = playerHost.getPlayer();

        if (player != null) {
            Playlist playlist = player.getPlaylist();
            if (playlist != null) {
                int idx = (int)id;

                // Queue ids cover the playlist items first, then continue into the second list.
                var candidate = CollectionsKt.getOrNull(playlist.items, idx);
                // getOrNull returns null for negative or out-of-range indexes, so with 3 items and
                // 2 in moreOf, id 4 misses items and becomes moreOf index 1, while id 5 or -1
                // finds nothing in either list.
                if (candidate == null) {
                    candidate = CollectionsKt.getOrNull(playlist.moreOf, idx - playlist.items.size());
                }

                // Null here means neither list held the index, and the callback then sends
                // nothing.
                PlaylistItem item = (PlaylistItem)candidate;

                if (item != null) {
                    // The player is read again from playerHost, so the event goes to whichever
                    // player is current now and is dropped if it has become null.
                    var currentPlayer = playerHost.getPlayer();
                    if (currentPlayer != null) {
                        var event = new SkipToItem2(item.mediaId);
                        // Unlike the other skip callbacks, this event is turned into a string by
                        // the shared Json instance with the SkipToItem2 serializer rather than by
                        // an encode method on the event.
                        Json json = LazyHolderProvider.value;
                        currentPlayer.sendEvent(json.encodeToString(SkipToItem2.Companion.serializer(), event));
                    }
                }
            }
        }
    }

    @Override
    public void onFastForward() {
        Log.v("[ARDP][MediaSession]", "callback: onFastForward");
        var player = playerHost.getPlayer();

        if (player != null) {
            // The direction travels as the string "true" for forward; onRewind passes "false" to
            // the same command.
            player.runPlayerCommand("seekByInterval", String.valueOf(true));
        }
    }

    @Override
    public void onRewind() {
        Log.v("[ARDP][MediaSession]", "callback: onRewind");
        var player = playerHost.getPlayer();

        if (player != null) {
            player.runPlayerCommand("seekByInterval", String.valueOf(false));
        }
    }

    @Override
    public void onSetPlaybackSpeed(float speed) {
        Log.v("[ARDP][MediaSession]", "callback: onSetPlaybackSpeed");
        var player = playerHost.getPlayer();

        if (player != null) {
            // The requested speed passes through unchanged; no range check happens here.
            player.setPlaybackRate(speed);
        }
    }

    @Override
    public void onSetCaptioningEnabled(boolean enabled) {
        Log.v("[ARDP][MediaSession]", "callback: onSetCaptioningEnabled");
        var player = playerHost.getPlayer();

        if (player != null) {
            AbstractEvent event;
            // Both commands are AbstractEvent values, so the single encode call below covers
            // either; each carries its own command name string.
            if (enabled) {
                event = new ShowSubtitlesCommand("AddonUntertitel.showSubtitles");
            }
            else {
                event = new HideSubtitlesCommand("AddonUntertitel.hideSubtitles");
            }

            player.sendEvent(event.encode());
        }
    }

    @Override
    public void onPlayFromSearch(String query, Bundle extras) {
        // Delegate-backed callbacks read the delegate at call time and only log at verbose level
        // when it is absent; here only the query is passed on and the extras bundle is not.
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            handler.onPlayFromSearch(query);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPlayFromSearch(query, extras)");
        }
    }

    @Override
    public void onCustomAction(String action, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            // Only the action name reaches the delegate; the extras appear just in the log line
            // below when no delegate is set.
            handler.onCustomAction(action);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onCustomAction(action, extras) - " + action + " " + extras);
        }
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description) {
        // This callback and the similar ones below do nothing with a delegate set beyond an error
        // log naming the callback, and log at verbose level without one.
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onAddQueueItem(description)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onAddQueueItem(description)");
        }
    }

    @Override
    public void onAddQueueItem(MediaDescriptionCompat description, int index) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onAddQueueItem(description, index)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onAddQueueItem(description, index)");
        }
    }

    @Override
    public void onRemoveQueueItem(MediaDescriptionCompat description) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onRemoveQueueItem(description)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onRemoveQueueItem(description)");
        }
    }

    @Override
    public void onSetRating(RatingCompat rating) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onSetRating(rating)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onSetRating(rating)");
        }
    }

    @Override
    public void onSetRating(RatingCompat rating, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onSetRating(rating, extras)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onSetRating(rating, extras)");
        }
    }

    @Override
    public void onSetRepeatMode(int repeatMode) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onSetRepeatMode(repeatMode)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onSetRepeatMode(repeatMode)");
        }
    }

    @Override
    public void onSetShuffleMode(int shuffleMode) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onSetShuffleMode(shuffleMode)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onSetShuffleMode(shuffleMode)");
        }
    }

    @Override
    public void onCommand(String command, Bundle extras, ResultReceiver cb) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onCommand(command, extras, cb)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onCommand(command, extras, cb)");
        }
    }

    @Override
    public boolean onMediaButtonEvent(Intent intent) {
        // Unlike the other delegate callbacks, nothing is logged here when the delegate is
        // missing.
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onMediaButtonEvent(mediaButtonEvent)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        }

        // The base class's handling runs in every case and its result is returned; by default it
        // can turn a media key into calls such as onPlay or onPause above.
        return super.onMediaButtonEvent(intent);
    }

    @Override
    public void onPlayFromMediaId(String mediaId, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            // A null mediaId with a delegate set is ignored without any log.
            if (mediaId != null) {
                handler.onPlayFromMediaId(mediaId);
            }
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPlayFromMediaId(mediaId, extras)");
        }
    }

    @Override
    public void onPrepare() {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            // Forwarded with no arguments.
            handler.onPrepare();
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPrepare()");
        }
    }

    @Override
    public void onPlayFromUri(Uri uri, Bundle extras) {
        // onPlayFromUri and the three prepare-from callbacks below follow the same log-only
        // pattern as the queue, rating, mode and command callbacks.
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onPlayFromUri(uri, extras)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPlayFromUri(uri, extras)");
        }
    }

    @Override
    public void onPrepareFromMediaId(String mediaId, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onPrepareFromMediaId(mediaId, extras)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPrepareFromMediaId(mediaId, extras)");
        }
    }

    @Override
    public void onPrepareFromSearch(String query, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onPrepareFromSearch(query, extras)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPrepareFromSearch(query, extras)");
        }
    }

    @Override
    public void onPrepareFromUri(Uri uri, Bundle extras) {
        ArdPlayerMediaSession.Delegate handler = this.playerHost.getDelegate();
        if (handler != null) {
            String message = "Callback for supported Action not implemented: onPrepareFromUri(uri, extras)";
            Log.e("[ARDP][MediaSession]", message, (Throwable)null);
        } else {
            Log.v("[ARDP][MediaSession]", "no delegate for onPrepareFromUri(uri, extras)");
        }
    }
}
