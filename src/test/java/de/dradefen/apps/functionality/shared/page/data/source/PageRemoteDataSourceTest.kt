/*
 * Loads the start page through PageRemoteDataSource from a BackendServer made the app backend, and
 * checks the order, types and titles of its widgets. A widget given only by reference shows up as
 * a bare WidgetReferenceModel with a null title, between the fully mapped ones. The two swiper
 * widgets are picked out by type and their teaser titles compared in page order.
 */
package de.dradefen.apps.functionality.shared.page.data.source

import de.dradefen.apps.functionality.shared.entities.PageIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.ListPage
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.RecentSwiperClientWidget
import unnamed.StageTeaserWidget
import unnamed.SwiperTeaserWidget
import unnamed.WideGridTeaserWidget
import unnamed.WidgetReferenceModel

/**
 * The start page comes from the playout server (the local stand-in) and maps to the app's page with its sections; a
 * widget the page names by reference only maps to a reference (WidgetRemoteDataSourceTest loads it).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PageRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun startPageLoadsWithItsSections() = runBlocking {
        val dataSource = PageRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)

        val states = dataSource.getById(PageIds.HOME.id, emptyMap()).toList()

        // As in the other page flows, the first emitted state is PageError and the loaded page
        // comes last.
        assertEquals(PageError, states.first())
        val page = (states.last() as PageLoaded).data as ListPage
        assertEquals(PageIds.HOME.id, page.pageId)
        assertEquals("Entdecken", page.title)
        // Six widgets in the server's order; the reference sits fourth, at index 3, which the next
        // checks rely on.
        assertEquals(listOf(RecentSwiperClientWidget::class, SwiperTeaserWidget::class, SwiperTeaserWidget::class, WidgetReferenceModel::class,
            StageTeaserWidget::class, WideGridTeaserWidget::class), page.widgets.map { it::class })
        // A reference carries no title, hence the null in fourth place.
        assertEquals(listOf("Zuletzt gehört", "Neue Folgen", "Sendungen", null, "Im Fokus", "Sammlungen"), page.widgets.map { it.title })
        assertEquals(WidgetReferenceModel("w-more"), page.widgets[3])
        // List destructuring takes the first two SwiperTeaserWidgets in page order, so newEpisodes
        // is the second widget and shows the third; extra swipers would be ignored, and fewer than
        // two would throw.
        val (newEpisodes, shows) = page.widgets.filterIsInstance<SwiperTeaserWidget>()
        assertEquals(listOf("Ein heller Tag", "Der Klang der Ozeane", "Nebel über dem Fluss", "Wasser auf dem Mars"), newEpisodes.teasers.map { it.title })
        assertEquals(listOf("Morgenklang", "Wissen am Abend", "Nachtkrimi"), shows.teasers.map { it.title })
    }
}
