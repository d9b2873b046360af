package de.dradefen.audiothek.datalegacy.player.image

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.account.runWhileLooping
import java.io.FileInputStream
import java.net.URL
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBitmapFactory
import stubs.backend.BackendServer

/** The album art provider of the media session and Android Auto: the image its URI names, with the live label when asked. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ImageContentProviderTest {
    private val backend = BackendServer().start()

    @After
    fun stop() = backend.stop()

    @Test
    fun theLabelledImageLeavesTheUnlabelledOneAsDownloaded() {
        val provider = ImageContentProvider().apply { attachInfo(ApplicationProvider.getApplicationContext(), null) }
        // Glide's get, which the provider calls, is refused on the main thread.
        fun open(liveLabel: Boolean) = runWhileLooping {
            val uri = Uri.Builder().scheme("content").authority("images").appendPath("${backend.baseUrl}/images/ps-morning-1.png")
                .apply { if (liveLabel) appendQueryParameter("liveLabel", "true") }.build()
            // Left open: Robolectric's close needs java.io opened to it, which the test run does not do.
            FileInputStream(provider.openFile(uri, "r")!!.fileDescriptor).readBytes()
        }

        val plain = open(liveLabel = false)
        val labelled = open(liveLabel = true)

        assertArrayEquals(plain, open(liveLabel = false))
        assertArrayEquals(labelled, open(liveLabel = true))
    }

    @Test
    fun aLabelledFileThatDoesNotDecodeIsServedAsDownloaded() {
        // Robolectric makes a bitmap of any file unless told, as a device does, to decode none of what is no image.
        ShadowBitmapFactory.setAllowInvalidImageData(false)
        val provider = ImageContentProvider().apply { attachInfo(ApplicationProvider.getApplicationContext(), null) }
        val url = "${backend.baseUrl}/audio/not-an-image.wav"
        val served = runWhileLooping {
            val uri = Uri.Builder().scheme("content").authority("images").appendPath(url)
                .appendQueryParameter("liveLabel", "true").build()
            FileInputStream(provider.openFile(uri, "r")!!.fileDescriptor).readBytes()
        }

        assertArrayEquals(URL(url).readBytes(), served)
    }
}
