/*
 * Checks EpisodeTeaserRepository against a BackendServer started as the app backend and an
 * in-memory Room database. Each test builds the repository from an EpisodeTeaserLoader over the
 * Apollo executor, a RoomAudioModelDataSourceImpl on the database's audio DAO, and Dispatchers.IO.
 * The first test asks for one known and one unknown id, expects a single teaser back, and finds
 * the same teaser in the store. The second test loads once, stops the server, and loads again to
 * see that the stored teaser stays published.
 */
package de.dradefen.audiothek.datalegacy.domain

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserLoader
import de.dradefen.audiothek.datalegacy.graphql.EpisodeTeaserRemoteDataSource
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.landerex.android.databasecompatibility.RoomAudioModelDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers

/** An episode teaser missing from the local store is loaded from the GraphQL stand-in, kept locally, and returned published. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class EpisodeTeaserRepositoryTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * In-memory, so every test instance starts with an empty store.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    /**
     * JUnit makes a new instance per test, so each test closes its own database and stops its own
     * server here.
     */
    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun teaserLoadsFromTheBackendAndIsStored(): Unit = runBlocking {
        val store = RoomAudioModelDataSourceImpl(database.audioDao, AppDispatchers())
        val repository = EpisodeTeaserRepository(
            EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(BackendClients.apolloExecutor(context))), store, Dispatchers.IO)

        // Of the two ids only the known one may yield a teaser: single() throws if the list is
        // empty or if "unknown" produced one too.
        val teaser = repository.getRefreshedTeasers(arrayListOf("ps-crime-2", "unknown")).single()

        assertEquals(Triple("Das stille Haus", "ps-crime", "Radio Nord"),
            Triple(teaser.title, teaser.program?.id, teaser.program?.publicationService?.title))
        assertTrue(teaser.isPublished)
        // The loaded teaser was written to the store, so reading it back by id from the database
        // gives the same title.
        assertEquals(listOf("Das stille Haus"), store.loadFromDb(listOf("ps-crime-2")).map { it.title })
    }

    @Test
    fun aStoredTeaserStaysPublishedWhenItsPublicationStateCannotBeLoaded(): Unit = runBlocking {
        val store = RoomAudioModelDataSourceImpl(database.audioDao, AppDispatchers())
        val repository = EpisodeTeaserRepository(
            EpisodeTeaserLoader(EpisodeTeaserRemoteDataSource(BackendClients.apolloExecutor(context))), store, Dispatchers.IO)
        // The first call fills the store while the server still answers.
        repository.getRefreshedTeasers(arrayListOf("ps-crime-2"))
        // From here remote calls fail, so the second call has only what the first one stored to go
        // on.
        backend.stop()

        val teaser = repository.getRefreshedTeasers(arrayListOf("ps-crime-2")).single()

        assertTrue(teaser.isPublished)
        // Checked in both the result and the store: a failed refresh must not clear the flag in
        // either.
        assertTrue(store.loadFromDb(listOf("ps-crime-2")).single().isPublished)
    }
}
