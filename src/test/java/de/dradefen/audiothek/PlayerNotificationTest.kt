package de.dradefen.audiothek

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AudioKey
import unnamed.PlaybackContext
import unnamed.PlaybackPlaying
import unnamed.ServiceContainer

/**
 * While an episode plays, the player's media session notification shows its title and the session's controls; the
 * session holds the episode's duration (not its position) for its metadata.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlayerNotificationTest : BackendStandInTest() {
    @Test
    fun aPlayingEpisodePostsThePlayerNotificationWithItsTitle() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val bind = Intent(context, ArdPlayerService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.get().onBind(bind))
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val activity = app.get()
        val player = (context.generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }

        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        val deadline = System.currentTimeMillis() + 20_000
        while ((player.playerEventFlow.value.status != PlaybackPlaying || posted().isEmpty()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val notification = posted().single()
        assertEquals("Der erste Ton", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("10 Sekunden zurück", "Pause", "10 Sekunden vor"), notification.actions.map { it.title.toString() })
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val ardPlayer = activity.playerStateHolder.playerFlow.value!!
        assertEquals((ardPlayer.currentMediaElement!!.getDuration() * 1000).toLong(),
            ardPlayer.mediaSession.duration)
        service.destroy()
    }
}
