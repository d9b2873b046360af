/*
 * Builds a play-history view model over the component's local history store, seeds two played
 * episodes with different play times, and checks both the listed order and a removal. Each test
 * goes through viewModel(), which writes the entries before the model is constructed, so they are
 * already stored when it exists. awaitSections then polls the model's sections until a condition
 * holds. The removal test reaches the event sink through the model's grid state, then checks both
 * the listed ids and the store.
 */
package de.dradefen.audiothek.myard.playhistory

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl
import de.dradefen.audiothek.myard.awaitSections
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.myard.teaserDependencies
import de.dradefen.audiothek.myard.sortOrders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.GridState
import unnamed.LivestreamRepository
import unnamed.PlayHistoryItem
import unnamed.SyncAction
import unnamed.UiTeaserTrackingData

/**
 * The history lists the played episodes, loaded from the stand-in, the last played first; an episode's remove-from-history
 * event, sent to the list's teaser interactor, takes it out of the list and the store.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlayHistoryViewModelTest : BackendStandInTest() {
    /**
     * One component per test instance; the history store and every repository handed to the view
     * model come from it, and the store seeded here is the same object passed to the model.
     */
    private val c = component()
    private val history = c.playHistoryLocalDataSourceProvider.get() as PlayHistoryLocalDataSourceImpl

    /** The history of two played episodes, built as FactoryProvider's case 16 builds it. */
    private fun viewModel(): PlayHistoryViewModel {
        val now = System.currentTimeMillis()
        // The crime episode was played one minute before the science one (now − 60 000 ms against
        // now), so last-played-first puts ps-science-3 ahead of ps-crime-2.
        history.upsert(PlayHistoryItem(60, now - 60_000, false, "ps-crime-2"))
        history.upsert(PlayHistoryItem(600, now, true, "ps-science-3"))
        val (getSortOrder, setSortOrder) = c.sortOrders()
        return PlayHistoryViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            LivestreamRepository(c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl), history,
            c.episodeRepositoryProvider.get() as EpisodeTeaserRepository, teaserDependencies(c),
            c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)
    }

    @Test
    fun theHistoryListsThePlayedEpisodesLastPlayedFirst() {
        // Flattening each section's id list (its second) drops the section titles, so only the
        // order of ids across all sections is compared.
        assertEquals(listOf("ps-science-3", "ps-crime-2"), viewModel().awaitSections().flatMap { it.second })
    }

    @Test
    fun anEpisodeRemovedFromTheHistoryLeavesTheListAndTheStore() {
        val viewModel = viewModel()
        // Waits until both seeded entries are listed, so the removal event acts on a list that
        // already holds ps-crime-2.
        viewModel.awaitSections { it.flatMap { section -> section.second }.size == 2 }

        // The teaser menu's remove-from-history item sends this event (DeferredAction kind 7).
        ((viewModel.lazyEditor.value as StateFlow<*>).value as GridState).navigation
            .onTeaserEvent(SyncAction("ps-crime-2", UiTeaserTrackingData.EMPTY))

        // The expected list doubles as the wait condition, so the assert only reports a mismatch
        // when the wait ran out.
        assertEquals(listOf("ps-science-3"), viewModel.awaitSections { it.flatMap { section -> section.second } == listOf("ps-science-3") }.flatMap { it.second })
        // Read inside runBlocking; null shows the entry left the store as well as the list.
        assertNull(runBlocking { history.getById("ps-crime-2") })
    }
}
