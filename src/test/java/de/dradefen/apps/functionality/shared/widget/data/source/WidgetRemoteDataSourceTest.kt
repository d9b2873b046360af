/*
 * Loads one widget by id through WidgetRemoteDataSource from a BackendServer made the app backend,
 * and checks that the last state holds a SwiperTeaserWidget with its title and teasers in order.
 * Unlike the other remote sources in these tests, this one is built from the API client alone,
 * without a dispatcher argument.
 */
package de.dradefen.apps.functionality.shared.widget.data.source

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
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.SwiperTeaserWidget

/** A widget loads on its own from the playout server (the local stand-in), one page of its teasers at a time. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class WidgetRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun widgetLoadsThePageOfTeasersAskedFor() = runBlocking {
        val dataSource = WidgetRemoteDataSource(BackendClients.playoutApi())

        val states = dataSource.getById(1, "w-new").toList()

        // The first state is PageError, and the loaded widget comes last.
        assertEquals(PageError, states.first())
        val widget = (states.last() as PageLoaded).data as SwiperTeaserWidget
        assertEquals("Neue Folgen", widget.title)
        // The titles must match in number and in order exactly.
        assertEquals(listOf("Kaffee und Klavier", "Letzter Zug nach Norden", "Das Gedächtnis der Bienen", "Frühe Vögel"), widget.teasers.map { it.title })
    }
}
