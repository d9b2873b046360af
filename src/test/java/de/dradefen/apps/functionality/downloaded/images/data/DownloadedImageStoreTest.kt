package de.dradefen.apps.functionality.downloaded.images.data

import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** A downloaded episode's image is loaded from the image server and kept as a file the app finds again by name. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class DownloadedImageStoreTest {
    private val backend = BackendServer().start()

    @After
    fun stopBackend() {
        backend.stop()
        SingletonImageLoader.reset()
    }

    @Test
    fun storesTheImageOfADownload() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // The host's image decoder is not in Robolectric's graphics: images are decoded with BitmapFactory.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(context).components { add(BitmapFactoryDecoder.Factory()) }.build())
        val directory = File(context.filesDir, "downloaded-images")
        val store = DownloadedImageStoreImpl(directory, ImageUtilsImpl(context), Dispatchers.IO)

        store.store("episode-1", "${backend.baseUrl}/images/episode-1.png")

        val file = store.mediaFile("episode-1")
        assertTrue(file.length() > 0)
        assertEquals(file, store.findExistingFile(file.name))
        assertNull(store.findExistingFile("../" + file.name))
    }
}
