/*
 * Builds an ExoArdPlayer, takes its media element and drives it through PlayerTelemetry. One test
 * loads a parsed media collection and plays it; the other hands over an episode queue and reads
 * back the player's playlist. The main looper is idled after the player is made, so its media
 * element exists before use. Each test stores that element so that release can free its player
 * afterwards.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlayerTelemetryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * Nullable so that release still works when a test fails before it takes the element.
     */
    private var element: JSExoplayerWrapper? = null

    @After
    fun release() {
        element?.releasePlayer()
        idle()
    }

    /** The audio's media collection, as the audios carry it, is loaded into the player, which then plays its main stream. */
    @Test
    fun aLoadedItemPlaysTheMainStreamOfItsMediaCollection() {
        val url = Uri.fromFile(silenceFile(20)).toString()
        // Only the main stream points at a readable file. The sign-language stream's host cannot
        // be reached, so that stream would not get ready. The extra "unknown" key must not stop
        // the parse.
        val mediaCollection = MediaCollection.of(
            """{"id":"episode-1","item":{"name":"Episode","duration":20.0,""" +
                """"images":[{"kind":"preview","url":"https://images.invalid/episode-1.jpg","aspectRatio":"16x9"}],"playback":{"streams":[""" +
                """{"kind":"sign-language","url":"https://media.invalid/sign.wav","mimeType":"audio/wav"},""" +
                """{"kind":"main","url":"$url","mimeType":"audio/wav"}]},"unknown":1}}"""
        )
        val player = ExoArdPlayer(context)
        idle()
        element = player.currentMediaElement as JSExoplayerWrapper

        PlayerTelemetry().load(player, EpisodeQueueItem("episode-1", "Episode", null, null, null, null), mediaCollection)
        player.play()
        awaitState { element!!.player?.isPlaying == true }

        assertEquals(20_000L, element!!.player!!.duration)
        assertEquals(Player.STATE_READY, element!!.player!!.playbackState)
        assertEquals("episode-1", player.mc!!.id)
    }

    /** The queue becomes the player's playlist, standing at the loaded item; a queue of one item clears it. */
    @Test
    fun theQueueIsThePlayersPlaylistAtTheLoadedItem() {
        val player = ExoArdPlayer(context)
        idle()
        element = player.currentMediaElement as JSExoplayerWrapper
        val queue = (1..3).map { EpisodeQueueItem("episode-$it", "Episode $it", null, null, null, "show") }
        val telemetry = PlayerTelemetry()
        // The collection has no streams; this test only checks the queue, so nothing is played.
        telemetry.load(player, queue[1], MediaCollection.of("""{"id":"episode-2","item":{"playback":{"streams":[]}}}"""))

        telemetry.syncQueue(queue)
        assertEquals(listOf("episode-1", "episode-2", "episode-3"), player.playlist!!.items.map { (it as PlaylistItem).mediaId })
        // Index 1 is episode-2, the item passed to load.
        assertEquals(1, player.playlist!!.currentIndex)

        // subList(1, 2) holds only episode-2.
        telemetry.syncQueue(queue.subList(1, 2))
        assertNull(player.playlist)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
