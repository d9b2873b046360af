package de.briritra.ardplayer.lib.utils

import androidx.test.core.app.ApplicationProvider
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.decode.BitmapFactoryDecoder
import de.dradefen.audiothek.AudioApplication
import de.dradefen.audiothek.BackendStandInTest
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The player's cover provider, as the manifest declares it, serves the image that a cover URI of the media session
 * names: loaded from the image server and kept as a JPEG file.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class CoverImageContentProviderTest : BackendStandInTest() {
    @After
    fun resetImageLoader() = SingletonImageLoader.reset()

    @Test
    fun aSessionCoverUriOpensTheImageAsAJpegFile() {
        val context = ApplicationProvider.getApplicationContext<AudioApplication>()
        // The host's image decoder is not in Robolectric's graphics: images are decoded with BitmapFactory.
        SingletonImageLoader.setUnsafe(ImageLoader.Builder(context).components { add(BitmapFactoryDecoder.Factory()) }.build())
        val uri = CoverImageLoader.buildCoverImageUri(320, context, "${backend.baseUrl}/images/ps-morning-1.png")

        assertEquals("image/jpeg", context.contentResolver.getType(uri))
        // Left open: Robolectric's close needs java.io opened to it, which the test run does not do.
        val descriptor = context.contentResolver.openFileDescriptor(uri, "r")!!
        val cached = File(context.cacheDir, "ardp/cover_images").listFiles()!!.single()
        assertEquals(cached.length(), descriptor.statSize)
        assertEquals(listOf(0xFF, 0xD8), cached.readBytes().take(2).map { it.toInt() and 0xFF })
    }
}
