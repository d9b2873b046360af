/*
 * Writes a three-byte file into a downloaded-image store and looks up the router's asset route for
 * the /downloaded-image/ prefix. It hands that route the file's name and expects the same bytes as
 * JPEG back, and null for a name whose file was never written.
 */
package unnamed

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl
import de.dradefen.apps.utils.coil.impl.ImageUtilsImpl
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The player page asks for a downloaded episode's image under /downloaded-image/ and gets the stored file, offline. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class DownloadedImagesRouterTest {
    @Test
    fun thePageGetsTheStoredImageOfADownload() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = DownloadedImageStoreImpl(File(context.filesDir, "downloaded-images"), ImageUtilsImpl(context), Dispatchers.IO)
        // The store's folder may not exist yet in the files directory, so it is created before
        // writing.
        val file = store.mediaFile("episode-1").apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val route = DownloadedImagesRouter(context, store).router.assets.getValue("/downloaded-image/")

        val response = route.handle(file.name)!!

        // The three bytes are not an image, so this type is not read from the file's content.
        assertEquals("image/jpeg", response.mimeType)
        assertArrayEquals(byteArrayOf(1, 2, 3), response.data.readBytes())
        assertNull(route.handle(store.mediaFile("episode-2").name))
    }
}
