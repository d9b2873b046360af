/*
 * Seeds two watchlist entries through the repository's dao and sets the watchlist section's sort
 * order to alphabetical. It then builds the view model and compares its sections. The seeding runs
 * before construction, so the entries and the order are stored before the model exists.
 * awaitSections returns the sections as pairs of title and ids.
 */
package de.dradefen.audiothek.myard.watchlist

import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.datalegacy.domain.EpisodeTeaserRepository
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import de.dradefen.audiothek.myard.awaitSections
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.myard.teaserDependencies
import de.dradefen.audiothek.myard.sortOrders
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.LivestreamRepository
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import androidx.test.core.app.ApplicationProvider
import unnamed.WatchlistDataSourceHolder
import unnamed.WatchlistEntry

/** The watchlist lists its episodes, loaded from the stand-in, in the order chosen for it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class WatchlistViewModelTest : BackendStandInTest() {
    @Test
    fun theWatchlistListsItsEpisodesInTheChosenOrder() {
        val c = component()
        val watchlist = c.watchlistRepositoryProvider.get() as WatchlistRepositoryImpl
        val (getSortOrder, setSortOrder) = c.sortOrders()
        runBlocking {
            // The crime entry is dated a day before the science one, so an order by date would
            // differ from the alphabetical one the assert checks.
            watchlist.dao.setWatchlisted(WatchlistEntry("ps-crime-2", Instant.parse("2025-03-01T10:00:00Z")), true)
            watchlist.dao.setWatchlisted(WatchlistEntry("ps-science-3", Instant.parse("2025-03-02T10:00:00Z")), true)
            // Written through setSortOrder's repository source; that same setSortOrder, with its
            // getSortOrder, is passed to the view model below.
            setSortOrder.repository.source.setMyArdSortOrder(MyArdSection.WATCHLIST, MyArdSortOrder.ALPHABETICAL)
        }
        // Built as FactoryProvider's case 29 builds it.
        val viewModel = WatchlistViewModel(c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(),
            WatchlistDataSourceHolder(watchlist, 1), WatchlistDataSourceHolder(watchlist, 0),
            c.episodeRepositoryProvider.get() as EpisodeTeaserRepository,
            LivestreamRepository(c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl), teaserDependencies(c),
            c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        // Alphabetical order yields two sections, D then W, each with one episode.
        assertEquals(listOf("D" to listOf("ps-crime-2"), "W" to listOf("ps-science-3")), viewModel.awaitSections())
    }
}
