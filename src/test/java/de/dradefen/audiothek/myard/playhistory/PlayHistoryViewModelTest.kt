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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.LivestreamRepository
import unnamed.PlayHistoryItem

/** The history lists the played episodes, loaded from the stand-in, the last played first. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class PlayHistoryViewModelTest : BackendStandInTest() {
    @Test
    fun theHistoryListsThePlayedEpisodesLastPlayedFirst() {
        val c = component()
        val history = c.playHistoryLocalDataSourceProvider.get() as PlayHistoryLocalDataSourceImpl
        val now = System.currentTimeMillis()
        history.upsert(PlayHistoryItem(60, now - 60_000, false, "ps-crime-2"))
        history.upsert(PlayHistoryItem(600, now, true, "ps-science-3"))
        val (getSortOrder, setSortOrder) = c.sortOrders()
        // Built as FactoryProvider's case 16 builds it.
        val viewModel = PlayHistoryViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            LivestreamRepository(c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl), history,
            c.episodeRepositoryProvider.get() as EpisodeTeaserRepository, teaserDependencies(c),
            c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        assertEquals(listOf("ps-science-3", "ps-crime-2"), viewModel.awaitSections().flatMap { it.second })
    }
}
