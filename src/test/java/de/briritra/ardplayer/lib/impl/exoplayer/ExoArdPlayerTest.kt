package de.briritra.ardplayer.lib.impl.exoplayer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.provider.Settings
import android.view.InputDevice
import android.view.MotionEvent
import android.widget.TextView
import androidx.compose.ui.graphics.Color
import de.briritra.ardplayer.lib.R
import de.briritra.ardplayer.lib.compose.ArdPlayerColors
import unnamed.ArdPlayerColorScheme
import org.robolectric.shadows.AudioDeviceInfoBuilder
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.JsTimerBridge
import unnamed.PlayerAudioDeviceCallback
import org.robolectric.util.ReflectionHelpers
import android.net.Uri
import android.os.Looper
import android.support.v4.media.session.MediaSessionCompat
import android.view.KeyEvent
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.PlaybackRate
import de.dradefen.apps.functionality.seekinterval.data.datastore.SeekIntervalDataStoreDataSourceImpl
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import de.dradefen.audiothek.functionality.player.data.applyPlaybackRate
import de.dradefen.audiothek.functionality.player.data.applySeekIntervals
import de.dradefen.audiothek.functionality.player.data.toSeekInterval
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Playlist
import unnamed.PlaylistItem
import unnamed.silenceFile

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ExoArdPlayerTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val elements = mutableListOf<JSExoplayerWrapper>()

    /** Frees each test's media player, so that no playback thread of an earlier test runs beside the next one. */
    @After
    fun releasePlayers() {
        elements.forEach { it.releasePlayer() }
        idle()
    }

    @Test
    fun playAndPauseThroughThePageReachTheMediaPlayer() {
        val (player, element) = playerWithMedia()

        player.play()
        idle()
        assertTrue(element.player!!.playWhenReady)
        awaitState(element) { element.player!!.isPlaying }

        player.pause()
        idle()
        assertFalse(element.player!!.playWhenReady)
        assertFalse(element.isPlaying())
    }

    @Test
    fun theMediaSessionsStopStopsTheMediaPlayer() {
        val (player, element) = playerWithMedia()
        player.play()
        awaitState(element) { element.player!!.isPlaying }

        player.mediaSession.sessionCallback.onStop()
        idle()

        awaitState(element) { element.player!!.playbackState == Player.STATE_IDLE }
        assertFalse(element.isPlaying())
    }

    @Test
    fun seekingByTheStoredIntervalMovesThePositionByIt() = runBlocking {
        val (player, element) = playerWithMedia()
        val store = SeekIntervalDataStoreDataSourceImpl(context, Dispatchers.IO)
        store.setSeekInterval(SeekInterval.SECONDS_30, isForward = true)
        val intervals = store.getSeekIntervals().first()
        applySeekIntervals(intervals.forwardInterval.toSeekInterval(), intervals.backwardInterval.toSeekInterval(), player)
        player.seekTo(12.0)
        idle()

        player.runPlayerCommand("seekByInterval", "true")
        idle()

        assertEquals(42.0, element.getCurrentPosition(), 0.01)
        assertEquals(42.0, player.currentTime, 0.01)
    }

    /** An item set after a stop with a start time plays from that start. */
    @Test
    fun anItemSetAfterAStopPlaysFromItsStartTime() {
        val (_, element) = playerWithMedia()
        element.stop()
        idle()

        element.setMediaItem(Uri.fromFile(silenceFile(45)).toString(), "audio/wav", "Silence", 12.0, false)
        element.play()

        // Read at once: here the silent item, once playing, runs to its end straight away.
        assertEquals(12.0, element.getCurrentPosition(), 0.01)
    }

    @Test
    fun theChosenRateReachesTheMediaPlayer() = runBlocking {
        val (player, element) = playerWithMedia()

        applyPlaybackRate(PlaybackRate.RATE_1_5, player)
        idle()

        assertEquals(1.5f, element.player!!.playbackParameters.speed, 0.001f)
    }

    /** The playlist's more-of items follow its items in the session's queue: a skip to a queue item goes to that item. */
    @Test
    fun skippingToTheSessionsMoreOfQueueItemGoesToThatItem() {
        val (player, element) = playerWithMedia()
        player.playlist = Playlist(listOf(PlaylistItem("a", "A", null, null)), listOf(PlaylistItem("b", "B", null, null)), 0, null)
        idle()

        val session = player.mediaSession.mediaSession!!
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val queue = generateSequence<Class<*>>(impl.javaClass) { it.superclass }.firstNotNullOf { type ->
            type.declaredFields.firstOrNull { it.name == "mQueue" }
        }.apply { isAccessible = true }.get(impl) as List<*>
        player.mediaSession.sessionCallback.onSkipToQueueItem(
            queue.map { it as MediaSessionCompat.QueueItem }.single { it.description.title == "B" }.queueId)

        // The page's playlist event reaches the player through its script bridge, off the main thread.
        awaitState(element) { player.playlist!!.currentIndex == 1 }
    }

    /** Once the page has loaded (its pageLoaded), the web view client remaps a remote's keys: the d-pad's right goes on as tab. */
    @Test
    fun theRemotesKeysAreRemappedOnceThePageHasLoaded() {
        val player = ExoArdPlayer(context)
        val client = shadowOf(player.webView).webViewClient
        val right = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)
        assertFalse(client.shouldOverrideKeyEvent(player.webView, right))

        idle()
        elements += player.currentMediaElement as JSExoplayerWrapper
        assertTrue(client.shouldOverrideKeyEvent(player.webView, right))
    }

    /** A timer the page sets fires into the page's timeouts once due; one it clears does not. */
    @Test
    fun thePagesTimersFireUnlessCleared() {
        val player = pageLoaded()
        val timers = shadowOf(player.webView).getJavascriptInterface("NativeTimeoutsBridge") as JsTimerBridge
        timers.setTimeout(1, 500)
        timers.setTimeout(2, 500)
        timers.clearTimeout(2)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        assertEquals("window.NativeTimeouts.triggerTimeout(1)", shadowOf(player.webView).lastEvaluatedJavascript)
    }

    /** The device's media volume changed (by its keys): the page is set to it. */
    @Test
    fun aChangedDeviceVolumeReachesThePage() {
        pageLoaded()
        val audio = context.getSystemService(AudioManager::class.java)!!
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamVolume(AudioManager.STREAM_MUSIC) + 1, 0)

        context.contentResolver.notifyChange(Settings.System.CONTENT_URI, null)
        idle()

        assertTrue(ShadowLog.getLogsForTag("[ARDP][Page]").any { it.msg == "command not handled by the page: setVolume" })
    }

    /** An HDMI output taken away while playing resets the playback layer: playback stops. */
    @Test
    fun anHdmiOutputRemovedStopsPlayback() {
        val (player, element) = playerWithMedia()
        player.play()
        awaitState(element) { element.player!!.isPlaying }
        val audio = shadowOf(context.getSystemService(AudioManager::class.java))
        val hdmi = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_HDMI).build()
        audio.addOutputDevice(hdmi, false)
        // The shadow calls its callbacks while iterating a plain set that ExoPlayer's own threads may register in at the
        // same time: the player's registered callback is taken out of it (toArray, no iterator) and told directly.
        val registered = ReflectionHelpers.getField<Set<Any>>(audio, "audioDeviceCallbacks").toTypedArray()
        audio.removeOutputDevice(hdmi, false)
        registered.filterIsInstance<PlayerAudioDeviceCallback>().single().onAudioDevicesRemoved(arrayOf(hdmi))
        idle()

        assertFalse(element.player!!.playWhenReady)
    }

    /** The page's toast shows its text, in the player's toast layout. */
    @Test
    fun thePagesToastShowsItsText() {
        val player = pageLoaded()

        player.bridge.emitEvent("Notify.toast", "{\"text\": \"Zur Merkliste hinzugefügt\"}")

        awaitState(player.currentMediaElement as JSExoplayerWrapper) { ShadowToast.getLatestToast() != null }
        val text = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toastText)
        assertEquals("Zur Merkliste hinzugefügt", text!!.text.toString())
    }

    /** Two fingers spreading on the player: the page scales its video (to cover). */
    @Test
    fun spreadingTwoFingersScalesTheVideo() {
        val player = pageLoaded()
        fun touch(action: Int, vararg xs: Float) = MotionEvent.obtain(0, 0, action, xs.size,
            Array(xs.size) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } },
            Array(xs.size) { MotionEvent.PointerCoords().apply { x = xs[it]; y = 100f; pressure = 1f; size = 1f } },
            0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)

        player.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100f))
        player.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f, 600f))
        player.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100f, 700f))
        player.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100f, 800f))
        idle()

        assertTrue(ShadowLog.getLogsForTag("[ARDP][Page]").any { it.msg == "command not handled by the page: setVideoScaleInternal" })
    }

    /** The light mode and the theme set on the player reach the page: setLightMode, and setTheme with the theme's colour. */
    @Test
    fun theLightModeAndTheThemeReachThePage() {
        val player = pageLoaded()

        player.playbackStateTracker.lightModeFlow.value = true
        player.playbackStateTracker.themeFlow.value = ArdPlayerColorScheme(mapOf(ArdPlayerColors.DarkColorPrimary to ArdPlayerColorScheme.Entry(Color(0xFF112233))))
        idle()

        val notes = ShadowLog.getLogsForTag("[ARDP][Page]").map { it.msg }
        assertTrue("setLightMode true" in notes)
        assertTrue(notes.last { it.startsWith("setTheme ") }.contains("\"DarkColorPrimary\":\"17, 34, 51\""))
    }

    /** A destroyed media element gives back the one exclusive permit its destroy took, so later runs still exclude each other. */
    @Test
    fun destroyingTheMediaElementGivesBackItsOneExclusivePermit() {
        val element = pageLoaded().currentMediaElement as JSExoplayerWrapper

        element.destroy(false)

        awaitState(element) { element.destroyed }
        assertEquals(1, element.exclusivePermit.availablePermits())
    }

    /** A destroyed player no longer takes its notification's media control broadcasts. */
    @Test
    fun aDestroyedPlayerTakesNoMoreMediaControlBroadcasts() {
        val player = pageLoaded()
        player.mediaSession

        player.finishDestroy()

        assertFalse(shadowOf(context as Application).hasReceiverForIntent(Intent("MediaControlAction")))
    }

    /** An ExoArdPlayer whose page has loaded and taken its media element. */
    private fun pageLoaded() = ExoArdPlayer(context).also {
        idle()
        elements += it.currentMediaElement as JSExoplayerWrapper
    }

    /** An ExoArdPlayer whose page has taken its media element, with 45 s of audio loaded and ready (shorter than the
     * player's 50 s buffer, so that it loads whole: see PlayerUiCallbacksTest). */
    private fun playerWithMedia(): Pair<ExoArdPlayer, JSExoplayerWrapper> {
        val player = ExoArdPlayer(context)
        idle()
        val element = player.currentMediaElement as JSExoplayerWrapper
        elements += element
        element.setMediaItem(Uri.fromFile(silenceFile(45)).toString(), "audio/wav", "Silence", 0.0, false)
        element.load()
        awaitState(element) { element.player!!.playbackState == Player.STATE_READY }
        return player to element
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Lets the player's own threads work, moving the clock on so their timed steps come due, and
     * runs the main looper, until done holds (30 s at most).
     */
    private fun awaitState(element: JSExoplayerWrapper, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "player did not get there in time" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // The playback thread's timed work runs on the shadowed clock: let its looper run what came due.
            element.player?.playbackLooper?.let { shadowOf(it).idle() }
        }
    }
}
