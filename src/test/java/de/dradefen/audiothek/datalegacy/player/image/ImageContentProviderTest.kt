package de.dradefen.audiothek.datalegacy.player.image

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.account.runWhileLooping
import java.io.FileInputStream
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
}
