package de.dradefen.audiothek.review

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.impl.exoplayer.ExoArdPlayer
import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.functionality.player.data.PlayerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ArdPlayerProvider
import unnamed.AudioDao
import unnamed.AudioEntity
import unnamed.EpisodeQueueItem
import unnamed.ServiceContainer
import unnamed.awaitState

/**
 * An episode the app's player plays to its end is a positive event for the in-app review: the first cold start is
 * recorded, or the request is evaluated and its outcome logged (ShortcutPinnedReceiverTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlaybackFinishedReviewTest : BackendStandInTest() {
    @Test
    fun anEpisodePlayedToItsEndReachesTheReviewFlow() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val container = app.generatedComponent() as ServiceContainer
        // The episode as the app keeps it: its media collection plays the stand-in's tone of a second and says it lasts a second.
        val collection = """{"id":"episode-end","item":{"name":"Episode","duration":1.0,"playback":{"streams":[""" +
            """{"kind":"main","url":"${backend.baseUrl}/audio/episode-end.wav?seconds=1","mimeType":"audio/wav"}]}}}"""
        runBlocking(Dispatchers.IO) {
            (container.audioDaoProvider.get() as AudioDao).upsert(AudioEntity("episode-end", 0, "Episode", collection,
                null, null, null, null, null, 1, 0, 0, 0, null, null, false, 0, 0, false, null, true, null))
        }
        val ardPlayer = ExoArdPlayer(app)
        shadowOf(Looper.getMainLooper()).idle()
        (container.playerStateHolderProvider.get() as ArdPlayerProvider).playerFlow.value = ardPlayer
        (container.playerImpl.get() as PlayerImpl).play(EpisodeQueueItem("episode-end", "Episode", null, null, null, "show"), emptyList(), null, "show", null, true)

        awaitState { app.reviewFlowReached("PLAYBACK_FINISHED") }
        (ardPlayer.currentMediaElement as JSExoplayerWrapper).releasePlayer()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
