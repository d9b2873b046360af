package de.dradefen.audiothek.feature.auto.service

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.AutoBrowserService
import de.dradefen.audiothek.BackendStandInTest
import kotlin.math.abs
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.SeekIntervalPair
import unnamed.awaitState

/** The car's fast-forward, sent to the player's media session, reaches the car service's handler and moves the player on by the forward interval. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class CustomActionFastForwardTest : BackendStandInTest() {
    @Test
    fun fastForwardSentToTheMediaSessionMovesThePlayerByTheForwardInterval() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        // Robolectric runs no service on bind: the player service's binder is handed to the car service's connection.
        val playerService = Robolectric.buildService(ArdPlayerService::class.java).create()
        val intent = Intent(app, ArdPlayerService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, ArdPlayerService::class.java), playerService.get().onBind(intent))
        val car = Robolectric.buildService(AutoBrowserService::class.java).create()
        shadowOf(Looper.getMainLooper()).idle()
        val player = car.get().mediaSessionHolder.playerFlow.value!!
        val element = player.currentMediaElement as JSExoplayerWrapper
        // The app plays over HTTP: a minute of tone from the stand-in.
        element.setMediaItem("${backend.baseUrl}/audio/episode-1.wav?seconds=60", "audio/wav", "Tone", 0.0, false)
        element.load()
        awaitState { element.player!!.playbackState == Player.STATE_READY }
        player.seekTo(12.0)
        shadowOf(Looper.getMainLooper()).idle()

        // The car's press arrives as the session's custom action; the session hands it to the delegate the car service set.
        player.mediaSession.sessionCallback.onCustomAction("custom_action_fast_forward", null)

        // Nothing is stored in the player settings: their default forward interval applies.
        val interval = SeekIntervalPair.DEFAULT.forwardInterval.duration.inWholeSeconds
        awaitState { abs(player.currentTime - (12.0 + interval)) < 0.01 }
        element.releasePlayer()
        car.destroy()
        playerService.destroy()
    }
}
