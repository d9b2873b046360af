package de.briritra.ardplayer.lib

import android.app.Service
import android.content.Intent
import android.os.IBinder
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import unnamed.PlayerBinder

/**
 * The player's service: it holds the app's one player (with its media session) and hands it to
 * the clients that bind it (ArdPlayerManager); when it ends, the player stops.
 */
class ArdPlayerService : Service() {
    private lateinit var player: ExoArdPlayer

    override fun onCreate() {
        super.onCreate()
        player = ExoArdPlayer(this)
    }

    override fun onBind(intent: Intent?): IBinder = PlayerBinder(player)

    override fun onDestroy() {
        player.onStop()
        super.onDestroy()
    }
}
