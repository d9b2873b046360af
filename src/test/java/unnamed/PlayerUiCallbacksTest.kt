package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.SeekInterval
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerUiCallbacksTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var element: JSExoplayerWrapper? = null

    @After
    fun release() {
        element?.releasePlayer()
        idle()
    }

    @Test
    fun theSheetsSkipBackButtonMovesThePlayerBackByTheChosenInterval() {
        val player = playerWithMedia()
        val callbacks = PlayerUiCallbacks()
        player.addListener(callbacks)
        player.setSeekIntervals(SeekInterval.SECONDS_30, SeekInterval.SECONDS_15)
        player.seekTo(40.0)
        idle()

        callbacks.onSkipBackward()
        idle()

        assertEquals(25.0, player.currentTime, 0.01)
    }

    @Test
    fun resumingFromTheStartPlaysFromTheBeginning() {
        val player = playerWithMedia()
        player.seekTo(40.0)
        idle()

        player.resume(true)
        idle()

        // Read as the command is carried out: once playing, the shadowed audio output runs the clip out fast.
        val position = element!!.getCurrentPosition()
        assertTrue("at $position", position < 1.0)
        awaitState { element!!.player!!.isPlaying }
    }

    /**
     * An ExoArdPlayer whose page has taken its media element, with 45 s of audio loaded and ready. The clip is shorter
     * than the player's 50 s buffer so that it loads whole: the shadowed audio output takes any amount, and a longer
     * clip's loaded part could be read out before the player gets ready, its loading stopped with the buffer full.
     */
    private fun playerWithMedia(): ExoArdPlayer {
        val player = ExoArdPlayer(context)
        idle()
        val element = (player.currentMediaElement as JSExoplayerWrapper).also { element = it }
        element.setMediaItem(Uri.fromFile(silenceFile(45)).toString(), "audio/wav", "Silence", 0.0, false)
        element.load()
        awaitState { element.player!!.playbackState == Player.STATE_READY }
        return player
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
