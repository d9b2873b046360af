/*
 * Builds DownloadsViewModel from the application component with a MediaDownloads object whose flow
 * holds one completed and one failed download. It then uses awaitSections to wait for a grid.
 * Teaser ids are flattened across all sections and must equal the completed download's id alone.
 * This shows the failed item is dropped and the completed one appears exactly once. The view model
 * gets its sort order read and set use cases from a single sortOrders call.
 */
package de.dradefen.audiothek.myard.downloads

import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import de.dradefen.audiothek.domain.repositories.AudioRepository
import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import de.dradefen.audiothek.myard.awaitSections
import de.dradefen.audiothek.myard.component
import de.dradefen.audiothek.myard.teaserDependencies
import de.dradefen.audiothek.myard.sortOrders
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AppNavigator
import unnamed.DispatcherProvider
import unnamed.DownloadItem
import unnamed.DownloadsDependencies
import unnamed.FailedDownloadItem
import unnamed.LivestreamRepository
import unnamed.MediaDownloads

/** The downloads list shows the completed download, its episode loaded from the stand-in, and leaves the failed one out. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class DownloadsViewModelTest : BackendStandInTest() {
    @Test
    fun theDownloadsListShowsTheCompletedDownload() {
        // The component of the running AudioApplication. The repositories, navigator, dispatchers
        // and scope below all come from its providers.
        val c = component()
        // The download manager reports one completed and one failed download.
        val downloads = object : MediaDownloads {
            // A MutableStateFlow gives its current list to each new collector, so the view model
            // sees both items in one emission and no more follow.
            override val downloadsFlow = MutableStateFlow(listOf<DownloadItem>(DownloadItem.Completed("ps-crime-2"), FailedDownloadItem("ps-science-3")))
        }
        // Destructures the read use case first and the set use case second, matching the last two
        // constructor parameters.
        val (getSortOrder, setSortOrder) = c.sortOrders()
        // Built as FactoryProvider's case 5 builds it, the downloads as the component's createDownloadQueueUseCase().
        val viewModel = DownloadsViewModel(
            DownloadsDependencies(c.audioRepositoryProvider.get() as AudioRepository, downloads,
                c.downloadedImageStoreProvider.get() as DownloadedImageStoreImpl, c.appDispatchersProvider.get() as DispatcherProvider),
            c.createDownloadUseCase(), LivestreamRepository(c.playHistoryRepositoryProvider.get() as PlayHistoryRepositoryImpl),
            c.appNavigatorProvider.get() as AppNavigator, ApplicationProvider.getApplicationContext(), teaserDependencies(c),
            c.applicationScopeProvider.get() as CoroutineScope, getSortOrder, setSortOrder)

        // With the default predicate, awaitSections returns the first grid it reaches. Flattening
        // drops the section titles, so only the ids and their order are compared.
        assertEquals(listOf("ps-crime-2"), viewModel.awaitSections().flatMap { it.second })
    }
}
