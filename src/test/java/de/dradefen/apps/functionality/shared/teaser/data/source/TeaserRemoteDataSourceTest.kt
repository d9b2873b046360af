/*
 * Reads teasers from a BackendServer made the app backend through TeaserRemoteDataSource, in three
 * forms: by asset ids, from play-history items and as the full list of publisher buttons. Each
 * test keeps only the last state of the flow, casts it to PageLoaded and checks the mapped list.
 * Ids the server does not know are dropped from the result rather than failing the load.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source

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
import unnamed.AudioEpisode
import unnamed.AssetSourceImpl
import unnamed.AudioKey
import unnamed.AudioStreamLink
import unnamed.ExternalLink
import unnamed.MediaPairItem
import unnamed.PageLoaded
import unnamed.PlayHistoryItem

/** Teasers load by their asset ids from the playout server (the local stand-in) and map to the app's teaser types. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TeaserRemoteDataSourceTest {
    private val backend = BackendServer().start().useAsAppBackend()

    @After
    fun stop() = backend.stop()

    @Test
    fun teasersLoadByAssetIdsAsTheirTypes() = runBlocking {
        val dataSource = TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)

        // Three ids are asked for, but only two teasers are expected, so no-such-asset yields
        // nothing; the results keep the order of the ids.
        val ids = listOf(AudioKey("ps-morning-2"), AudioKey("ps-morning"), AudioKey("no-such-asset"))
        val teasers = (dataSource.getDataTeasersByAssetIds(ids).toList().last() as PageLoaded).data as List<*>

        assertEquals(listOf(AudioEpisode::class, AudioStreamLink::class), teasers.map { it!!::class })
        val episode = teasers[0] as AudioEpisode
        // The episode's target id is ps-morning, the id of the second requested asset.
        assertEquals(listOf("Frühe Vögel", "Morgenklang", "ps-morning"), listOf(episode.title, episode.showTitle, episode.target.id))
        assertEquals("Musik", (teasers[1] as AudioStreamLink).rubricTitle)
    }

    @Test
    fun playedEpisodesLoadAsRecentItemsInTheirOrder() = runBlocking {
        val dataSource = TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)

        // The middle item names an episode the server lacks; the expected result holds the other
        // two in list order.
        val played = arrayListOf(PlayHistoryItem(10, 2, false, "urn:ard:episode:ps-morning-2"), PlayHistoryItem(5, 1, true, "urn:ard:episode:gone"),
            PlayHistoryItem(0, 0, false, "urn:ard:episode:ps-morning-1"))
        val teasers = (dataSource.getRecentAssetTeasers(played).toList().last() as PageLoaded).data as List<*>

        assertEquals(listOf("Frühe Vögel", "Der erste Ton"), teasers.map { (it as MediaPairItem).title })
        // The item keeps the full urn from the play history as its AudioKey.
        assertEquals(AudioKey("urn:ard:episode:ps-morning-1"), (teasers[1] as MediaPairItem).mediaType)
    }

    @Test
    fun publisherButtonsComeWithTheirPublisherAndLivestreams() = runBlocking {
        val dataSource = TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO)

        val buttons = (dataSource.getAllPublisherButtonTeasers().toList().last() as PageLoaded).data as List<*>

        // A publisher without livestreams still gets its button, with an empty list.
        assertEquals(listOf("Radio Nord" to listOf(AssetSourceImpl("ls-nord")), "Radio Süd" to emptyList()),
            buttons.map { (it as ExternalLink).publisher.title to it.livestreams })
    }
}
