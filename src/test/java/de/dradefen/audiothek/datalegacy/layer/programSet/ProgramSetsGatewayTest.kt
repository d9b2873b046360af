/*
 * Loads program sets by id through ProgramSetsGateway over the Apollo executor of the local
 * BackendServer. The fetch helper runs the suspending call in runBlocking and returns the result
 * unchanged. A full success is a PageLoaded whose data is a list of ProgramSet. A single unknown
 * id among known ones turns the whole result into a PageLoading that carries GenericCause(null).
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.GenericCause
import unnamed.PageLoaded
import unnamed.PageLoading

/** Program sets loaded by id from the GraphQL stand-in, in the order asked for; an unknown id fails the whole load. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ProgramSetsGatewayTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    /**
     * Builds a new gateway on every call, so the two fetches in the test share no state.
     */
    private fun fetch(vararg ids: String) = runBlocking {
        ProgramSetsGateway(BackendClients.apolloExecutor(ApplicationProvider.getApplicationContext())).fetch(ids.toList())
    }

    @Test
    fun programSetsLoadInTheOrderAskedFor() {
        // The data list is unchecked: each element is cast to ProgramSet, so any other element
        // type throws ClassCastException here.
        val sets = ((fetch("ps-crime", "ps-morning") as PageLoaded).data as List<*>).map { it as ProgramSet }

        assertEquals(listOf("ps-crime", "ps-morning"), sets.map { it.id })
        assertEquals(listOf("Nachtkrimi", "Morgenklang"), sets.map { it.title })
        assertEquals(listOf(3, 5), sets.map { it.numberOfElements })
        // Timestamps are compared as the exact ISO strings the gateway passes through.
        assertEquals(listOf("2025-01-18T22:00:00Z", "2025-02-03T06:00:00Z"), sets.map { it.lastUpdate })
        // This is compared with a freshly built value, so it passes only if PageLoading's equals
        // compares content.
        assertEquals(PageLoading(GenericCause(null)), fetch("ps-crime", "ps-unknown"))
    }
}
