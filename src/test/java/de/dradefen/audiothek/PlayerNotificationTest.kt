package de.dradefen.audiothek

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.lifecycle.lifecycleScope
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.ArdPlayerService
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ServiceController
import unnamed.AudioKey
import unnamed.EpgEntry
import unnamed.EpgInfo
import unnamed.EpisodeQueueItem
import unnamed.PlaybackContext
import unnamed.PlaybackFinished
import unnamed.PlaybackPlaying
import unnamed.ServiceContainer
import unnamed.awaitState

/**
 * While an episode plays, the player's media session notification shows its title and the session's controls, as the
 * player service's foreground notification; the session holds the episode's duration (not its position) for its metadata.
 * The session's skip to a queue item plays that item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlayerNotificationTest : BackendStandInTest() {
    @Test
    fun aPlayingEpisodePostsThePlayerNotificationWithItsTitle() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val service = startPlayerService(context)
        val activity = app.get()
        val player = (context.generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }

        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        // Played without a queue, the episode is followed by its "more of", which the session offers to skip to.
        awaitState { player.playerEventFlow.value.status == PlaybackPlaying && (posted().singleOrNull()?.actions?.size ?: 0) >= 5 }
        val notification = posted().single()
        assertEquals("Der erste Ton", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("Vorheriger Beitrag", "10 Sekunden zurück", "Pause", "10 Sekunden vor", "Nächster Beitrag"),
            notification.actions.map { it.title.toString() })
        assertTrue(notification.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val ardPlayer = activity.playerStateHolder.playerFlow.value!!
        assertEquals((ardPlayer.currentMediaElement!!.getDuration() * 1000).toLong(),
            ardPlayer.mediaSession.duration)
        // It is the player service's foreground notification, and a tap on it brings the app back with the player open.
        val foreground = shadowOf(service.get())
        assertFalse(foreground.isForegroundStopped)
        assertEquals(12345, foreground.lastForegroundNotificationId)
        assertEquals("Der erste Ton", foreground.lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("INTENT_ACTION_OPEN_PLAYER", shadowOf(notification.contentIntent).savedIntent.action)
        service.destroy()
    }

    /** With the programme guide's data of what plays, the notification shows its clip's title over the broadcast's. */
    @Test
    fun theNotificationShowsTheProgrammeGuidesTitles() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val service = startPlayerService(context)
        val activity = app.get()
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }
        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        awaitState { posted().singleOrNull() != null }

        val session = activity.playerStateHolder.playerFlow.value!!.mediaSession
        session.setEpgData(EpgInfo(clip = EpgEntry("Der Mitschnitt"), broadcast = EpgEntry("Frühsendung", "Mit Musik")))
        session.updateNotification()
        val notification = posted().single()
        assertEquals("Der Mitschnitt", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Frühsendung | Mit Musik", notification.extras.getString(Notification.EXTRA_TEXT))
        service.destroy()
    }

    /**
     * A stop sent to the player's media controls (the broadcast its notification's actions send) takes the player service
     * out of the foreground and removes its notification; the session goes inactive.
     */
    @Test
    fun aStopFromTheMediaControlsEndsTheForegroundService() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val service = startPlayerService(context)
        val activity = app.get()
        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), PlaybackContext.DEFAULT, null) }
        val foreground = shadowOf(service.get())
        awaitState { foreground.lastForegroundNotification != null }

        context.sendBroadcast(Intent("MediaControlAction").setPackage(context.packageName)
            .putExtra("ACTION", PlaybackStateCompat.ACTION_STOP))
        awaitState { foreground.isForegroundStopped }
        assertTrue(shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        assertFalse(activity.playerStateHolder.playerFlow.value!!.mediaSession.mediaSession!!.isActive)
        service.destroy()
    }

    /**
     * With a second episode queued after the playing one, the session's queue holds both, standing at the first; paused,
     * the session and the notification offer skipping to the next, and the service stays in the foreground.
     */
    @Test
    fun withASecondEpisodeQueuedTheSessionOffersSkipToNext() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val (service, player) = playMorning()
        val activity = app.get()
        val session = { activity.playerStateHolder.playerFlow.value?.mediaSession?.mediaSession }
        // The half-second tone's playback follows the clock: once it plays, the clock stands still, so that the second
        // play finds it playing; frames too are on the clock then (each frame the screen asks for would move it on).
        awaitState { (activity.playerStateHolder.playerFlow.value?.currentMediaElement as JSExoplayerWrapper?)?.player?.isPlaying == true }
        ShadowChoreographer.setPaused(true)
        awaitState(still = true) { player.playerEventFlow.value.status == PlaybackPlaying && session()?.let { queueOf(it) } != null }
        assertEquals(listOf("Der erste Ton", "Frühe Vögel"), queueOf(session()!!)!!.map { it.description.title.toString() })

        activity.lifecycleScope.launch { activity.playPausePlaybackUseCase(AudioKey("ps-morning-1"), morning, null) }
        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        awaitState(still = true) { posted().singleOrNull()?.actions?.any { it.title == "Abspielen" } == true }
        assertNotNull(posted().single().actions.single { it.title == "Nächster Beitrag" }.actionIntent)
        val state = session()!!.controller.playbackState
        assertTrue(state.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L)
        assertEquals(0L, state.activeQueueItemId)
        // Paused, the service stays in the foreground with the paused notification, which can be swiped away.
        val foreground = shadowOf(service.get())
        assertFalse(foreground.isForegroundStopped)
        assertTrue(foreground.lastForegroundNotification.actions.any { it.title == "Abspielen" })
        assertTrue(foreground.lastForegroundNotification.flags and Notification.FLAG_ONGOING_EVENT == 0)
        service.destroy()
    }

    /** The session's skip to a queue item (a controller's pick from its queue) plays that item as the app's current item. */
    @Test
    fun skippingBackToTheSessionsFirstQueueItemMakesItTheAppsCurrentItemAgain() {
        val (service, player) = playMorning()
        val activity = app.get()
        // The stand-in's tone is short: the queue soon goes on to the second episode.
        val session = { activity.playerStateHolder.playerFlow.value!!.mediaSession }
        awaitState { player.playerEventFlow.value.currentItem?.id == AudioKey("ps-morning-2") }

        // Robolectric's media controller dispatches none: the pick arrives as the session's callback.
        val first = queueOf(session().mediaSession!!)!!.single { it.description.title == "Der erste Ton" }
        session().sessionCallback.onSkipToQueueItem(first.queueId)
        awaitState { player.playerEventFlow.value.currentItem?.id == AudioKey("ps-morning-1") }
        service.destroy()
    }

    /** Past the queue's last item, neither the notification nor the session offers skipping to a next one. */
    @Test
    fun afterTheQueuesLastItemNothingOffersSkipToNext() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val (service, player) = playMorning()
        val activity = app.get()
        val posted = { shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications }
        awaitState { player.playerEventFlow.value.let { it.currentItem?.id == AudioKey("ps-morning-2") && it.status == PlaybackFinished } &&
            posted().singleOrNull()?.actions?.any { it.title == "Abspielen" } == true }
        assertEquals(listOf("Vorheriger Beitrag", "10 Sekunden zurück", "Abspielen", "10 Sekunden vor"),
            posted().single().actions.map { it.title.toString() })
        val state = activity.playerStateHolder.playerFlow.value!!.mediaSession.mediaSession!!.controller.playbackState
        assertEquals(0L, state.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
        service.destroy()
    }

    /** The morning show's first episode, with its second queued after it. */
    private val morning = PlaybackContext("ps-morning", "Morgens",
        listOf(EpisodeQueueItem("ps-morning-2", "Frühe Vögel", null, null, null, "ps-morning")))

    /** The player service and the app started over it, playing [morning]'s first episode; and the app's player. */
    private fun playMorning(): Pair<ServiceController<ArdPlayerService>, PlayerImpl> {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        val service = startPlayerService(context)
        app.get().lifecycleScope.launch { app.get().playPausePlaybackUseCase(AudioKey("ps-morning-1"), morning, null) }
        return service to ((context.generatedComponent() as ServiceContainer).playerImpl.get() as PlayerImpl)
    }

    /** The player service, bound as the app binds it, and the app started over it. */
    private fun startPlayerService(context: AudioApplication): ServiceController<ArdPlayerService> {
        val service = Robolectric.buildService(ArdPlayerService::class.java).create()
        val bind = Intent(context, ArdPlayerService::class.java)
        shadowOf(context).setComponentNameAndServiceForBindServiceForIntent(bind, bind.component, service.get().onBind(bind))
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        return service
    }

    /** The queue the session last got: the framework's controller here has no session service to read it back from. */
    @Suppress("UNCHECKED_CAST")
    private fun queueOf(session: MediaSessionCompat): List<MediaSessionCompat.QueueItem>? {
        val impl = MediaSessionCompat::class.java.getDeclaredField("mImpl").apply { isAccessible = true }.get(session)
        val field = generateSequence<Class<*>>(impl.javaClass) { it.superclass }.firstNotNullOf { type ->
            type.declaredFields.firstOrNull { it.name == "mQueue" }
        }
        return field.apply { isAccessible = true }.get(impl) as List<MediaSessionCompat.QueueItem>?
    }
}
