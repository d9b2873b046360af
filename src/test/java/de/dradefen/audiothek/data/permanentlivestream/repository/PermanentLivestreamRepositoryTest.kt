/*
 * Builds PermanentLivestreamRepositoryImpl from a publisher preferences source over an in-memory
 * database, a remote source on an Apollo client and a teaser source on the playout API client, all
 * pointed at a local BackendServer. One test asks for a known and an unknown id together, expects
 * only the known livestream with its title and stream URL, and then expects the single-id lookup
 * of the unknown id to give null.
 */
package de.dradefen.audiothek.data.permanentlivestream.repository

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.audiothek.domain.repositories.PermanentLivestreamRepository
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AssetSourceImpl
import unnamed.MediaCollection

/** The repository lists the livestreams of the given ids from the GraphQL stand-in; one id it does not know gives none. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PermanentLivestreamRepositoryTest {
    private val backend = BackendServer().start().useAsAppBackend()
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun listsTheLivestreamsOfTheGivenIds() = runBlocking {
        val repository = PermanentLivestreamRepositoryImpl(
            PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
            PermanentLivestreamRemoteDataSourceImpl(BackendClients.apolloClient(ApplicationProvider.getApplicationContext())),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO),
        )

        // The result may be null (hence !! below); when present, it lists only the livestreams
        // that the backend knows.
        val livestreams = repository.getPermanentLivestreamsFromNetwork(listOf(AssetSourceImpl("ls-nord"), AssetSourceImpl("ls-unknown")))

        assertEquals(listOf("ls-nord" to "Radio Nord live"), livestreams!!.map { it.id to it.title })
        // The stored media collection is parsed with MediaCollection.of; its main stream URL is
        // served by the same local server under /audio.
        assertEquals("${backend.baseUrl}/audio/ls-nord.wav", MediaCollection.of(livestreams.single().mediaCollection).item.playback.mainStream?.url)
        // The single-id lookup is called through the domain interface and returns null for an id
        // the backend does not know.
        assertNull((repository as PermanentLivestreamRepository).getPermanentLivestreamFromNetwork("ls-unknown"))
    }
}
