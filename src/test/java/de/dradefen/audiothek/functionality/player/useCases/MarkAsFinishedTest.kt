/*
 * Starts the full app's main activity with the backend set up by the BackendStandInTest base
 * class. It takes the play history data source from the app's generated component and sends a
 * DeleteAction for "ps-morning-1" to the main view model's teaser interactor. It then polls the
 * history until that row is completed and checks the stored progress.
 */
package de.dradefen.audiothek.functionality.player.useCases

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.DeleteAction
import unnamed.ServiceContainer
import unnamed.UiTeaserTrackingData
import unnamed.awaitState

/**
 * Removing an episode from the play history (the teaser's remove event, as the main view model's teaser interactor
 * takes it) marks it as finished: the history keeps it completed at the episode's duration.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class MarkAsFinishedTest : BackendStandInTest() {
    @Test
    fun anEpisodeRemovedFromThePlayHistoryIsStoredAsFinishedAtItsDuration() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        // The cast fails the test unless the provided data source is a
        // PlayHistoryLocalDataSourceImpl, whose getById is used below.
        val history = (context.generatedComponent() as ServiceContainer).playHistoryLocalDataSourceProvider.get()
            as PlayHistoryLocalDataSourceImpl
        // Stored in the base class's app field; Robolectric's setup() drives the activity through
        // create, start and resume, so its view model exists before the event is sent.
        app = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()

        // The tracking data is empty; only the audio id matters for the stored row.
        app.get().mainViewModel.teaserInteractor.onTeaserEvent(DeleteAction("ps-morning-1", UiTeaserTrackingData.EMPTY))
        // The removal is handled asynchronously, so awaitState keeps re-reading the row; a missing
        // row counts as not yet completed.
        awaitState { runBlocking { history.getById("ps-morning-1") }?.isCompleted == true }
        // The completed row's progress must be the full 298 seconds, not the position the episode
        // was left at.
        assertEquals(298.seconds, runBlocking { history.getById("ps-morning-1") }!!.progress)
    }
}
