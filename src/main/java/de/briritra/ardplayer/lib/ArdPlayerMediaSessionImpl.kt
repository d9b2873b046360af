/*
 * Maps media-session playback states to their PlaybackStateCompat constants and turns
 * media-control broadcasts into player commands. MediaControlReceiver builds an immutable
 * broadcast PendingIntent that carries an action code. When the broadcast arrives, it reads that
 * code back and passes it to the controller's session callback. Fast forward and rewind skip the
 * callback and seek the player directly by ten seconds.
 */
package de.briritra.ardplayer.lib

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import kotlin.math.max

internal class ArdPlayerMediaSessionImpl {

    internal enum class State(val playbackState: Int) {
        NONE(PlaybackStateCompat.STATE_NONE),
        STOPPED(PlaybackStateCompat.STATE_STOPPED),
        PLAYING(PlaybackStateCompat.STATE_PLAYING),
        PAUSED(PlaybackStateCompat.STATE_PAUSED),
        FAST_FORWARDING(PlaybackStateCompat.STATE_FAST_FORWARDING),
        REWINDING(PlaybackStateCompat.STATE_REWINDING),
        BUFFERING(PlaybackStateCompat.STATE_BUFFERING),
        ERROR(PlaybackStateCompat.STATE_ERROR),
        CONNECTING(PlaybackStateCompat.STATE_CONNECTING),
        SKIPPING_TO_PREVIOUS(PlaybackStateCompat.STATE_SKIPPING_TO_PREVIOUS),
        SKIPPING_TO_NEXT(PlaybackStateCompat.STATE_SKIPPING_TO_NEXT),
        SKIPPING_TO_QUEUE_ITEM(PlaybackStateCompat.STATE_SKIPPING_TO_QUEUE_ITEM)
    }

    internal class MediaControlReceiver(
        private val controller: ArdPlayerMediaSessionController,
    ) : BroadcastReceiver() {

        /**
         * The action code is also used as the request code, converted to Int, so each action gets
         * its own PendingIntent instead of sharing one whose extras would not change.
         */
        fun buildPendingIntent(context: Context, action: Long): PendingIntent? {
            return PendingIntent.getBroadcast(
                context, action.toInt(),
                Intent("MediaControlAction").putExtra("ACTION", action),
                PendingIntent.FLAG_IMMUTABLE
            )
        }

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.let {
                // A missing extra reads as 0, which matches no case and falls through to the error
                // log branch.
                val action = it.getLongExtra("ACTION", 0)
                val sessionCallback = controller.sessionCallback
                val player = controller.player
                Log.v("[ARDP][MediaControlReceiver]", "received media control broadcast, action: $action")
                when (action) {
                    PlaybackStateCompat.ACTION_PLAY -> sessionCallback.onPlay()
                    PlaybackStateCompat.ACTION_PAUSE -> sessionCallback.onPause()
                    PlaybackStateCompat.ACTION_STOP -> sessionCallback.onStop()
                    PlaybackStateCompat.ACTION_SKIP_TO_NEXT -> sessionCallback.onSkipToNext()
                    PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS -> sessionCallback.onSkipToPrevious()
                    // For example, at 42.5 s the seek goes to 52.5 s. If the player exists but
                    // currentTime is null, the seek goes to 0.0.
                    PlaybackStateCompat.ACTION_FAST_FORWARD ->
                        player?.seekTo(
                            player?.currentTime?.plus(10.0) ?: 0.0
                        )
                    // The target is clamped at zero, so rewinding from 4 s seeks to 0.0 rather
                    // than -6.
                    PlaybackStateCompat.ACTION_REWIND ->
                        player?.seekTo(
                            max(0.0, (player?.currentTime ?: 0.0) - 10.0)
                        )
                    else -> Log.e("[ARDP][MediaControlReceiver]", "unknown action received: $action", null)
                }
            }
        }
    }
}
