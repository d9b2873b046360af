/*
 * Checks that the media collection repository gives a downloaded episode its stored image and that
 * its duration can be read from it. The test builds the real audio repository over an in-memory
 * Room database and a local BackendServer. It stores a media collection JSON for "ps-crime-2" and
 * writes a small file where the downloaded image store keeps that episode's image. A hand-made
 * downloads flow reports the episode as completed. The test then expects the JSON's preview image
 * followed by an added AUDIO image whose URL ends in the stored file's name. The same repository,
 * wrapped in a MediaCollectionObserver, feeds the duration provider.
 */
package de.dradefen.audiothek.functionality.player.data.mediacollection

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.model.MetaImageType
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.functionality.shared.teaser.data.source.TeaserRemoteDataSource
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.data.audio.repositories.AudioRepositoryImpl
import de.dradefen.audiothek.data.permanentlivestream.repository.PermanentLivestreamRepositoryImpl
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.framework.database.audio.AudioLocalDatasourceImpl
import de.dradefen.audiothek.framework.network.datasource.AudioRemoteDataSource
import de.dradefen.audiothek.framework.network.datasource.PermanentLivestreamRemoteDataSourceImpl
import de.dradefen.audiothek.functionality.app.review.data.EpisodeDurationProvider
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
import java.io.File
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendClients
import stubs.backend.BackendServer
import unnamed.AppDispatchers
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.DownloadedImagesRouter
import unnamed.DownloadsDependencies
import unnamed.MediaCollectionObserver
import unnamed.MediaDownloads

/**
 * The player asks for a downloaded episode's media collection: it is the stored audio's, with an audio image pointing
 * at the stored image file; the app review reads the episode's duration from it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class MediaCollectionRepositoryImplTest {
    /**
     * Started when each test instance is built and made the app's backend; stop() shuts it down
     * after each test.
     */
    private val backend = BackendServer().start().useAsAppBackend()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new instance for every test method, so each test gets an empty database;
     * stop() closes it.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, AudiothekDatabase::class.java).build()

    @After
    fun stop() {
        database.close()
        backend.stop()
    }

    @Test
    fun aDownloadedEpisodeCarriesItsStoredImage(): Unit = runBlocking {
        val audios = AudioRepositoryImpl(
            AudioLocalDatasourceImpl(database.audioDao, Dispatchers.IO),
            AudioRemoteDataSource(BackendClients.apolloClient(context)),
            AppDispatchers(), Dispatchers.IO, ConnectivityStateProviderImpl(context),
        )
        // single() fails the test unless exactly one audio comes back for the one requested key.
        val audio = audios.getAudiosDBFirst(listOf(AudioKey("ps-crime-2"))).single()
        // The stored JSON is the source of both expectations below: its one preview image comes
        // first in the asserted list, and its duration of 1800.0 seconds is 30 minutes.
        audios.upsert(arrayOf(audio.copy(mediaCollection = """{"item":{"duration":1800.0,"images":[{"kind":"preview","url":"https://img.example/1.jpg"}]}}""")))
        // Images are kept under the app's files directory in "downloaded-images"; the same store
        // is handed to the downloads dependencies and to the router.
        val images = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), Dispatchers.IO)
        // mediaFile only gives the path, so the parent directories are created and two bytes are
        // written to make the file exist; its name appears in the expected AUDIO URL.
        val image = images.mediaFile("ps-crime-2").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2)) }
        // The download list as the download manager reports it: this episode completed.
        val downloads = object : MediaDownloads {
            // A MutableStateFlow already holds its value, so any collector sees the completed item
            // at once.
            override val downloadsFlow = MutableStateFlow(listOf<DownloadItem>(DownloadItem.Completed("ps-crime-2")))
        }
        // Built over the same database only because MediaCollectionRepositoryImpl takes a
        // livestream repository.
        val livestreams = PermanentLivestreamRepositoryImpl(
            PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO),
            PermanentLivestreamRemoteDataSourceImpl(BackendClients.apolloClient(context)),
            TeaserRemoteDataSource(BackendClients.playoutApi(), Dispatchers.IO),
        )
        // The audio repository goes in twice, inside DownloadsDependencies and as its own
        // argument, so both paths read the upserted media collection.
        val repository = MediaCollectionRepositoryImpl(
            DownloadsDependencies(audios, downloads, images, AppDispatchers()), livestreams, audios, DownloadedImagesRouter(context, images),
        )

        // The double-bang fails the test with an exception if no collection is found for the key.
        val collection = repository.getMediaCollection(AudioKey("ps-crime-2"))!!

        // Order matters: the JSON's preview image stays first and the AUDIO image for the stored
        // file is appended after it.
        assertEquals(
            listOf(
                MetaImageType.PREVIEW to "https://img.example/1.jpg",
                MetaImageType.AUDIO to "https://appassets.androidplatform.net/downloaded-image/${image.name}",
            ),
            collection.item.images.map { it.kind to it.url },
        )
        // Duration is read through the observer rather than from the collection above: 1800.0
        // seconds must come out as 30.minutes.
        assertEquals(30.minutes, EpisodeDurationProvider(MediaCollectionObserver(repository)).duration("ps-crime-2"))
    }
}
