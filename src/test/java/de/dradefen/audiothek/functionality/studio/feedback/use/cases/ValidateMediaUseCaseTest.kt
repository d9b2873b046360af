package de.dradefen.audiothek.functionality.studio.feedback.use.cases

import android.app.Application
import android.graphics.Bitmap
import java.io.File
import java.io.RandomAccessFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A picked image is let through to the chat only when it decodes and stays within the size limit. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
// The image is written and read by Robolectric's own graphics, which run on every machine.
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class ValidateMediaUseCaseTest {
    private val dir = RuntimeEnvironment.getApplication().cacheDir

    @Test
    fun anImageOverTheLimitIsRefused() {
        val image = File(dir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val validate = ValidateMediaUseCase(Dispatchers.IO, 0)
        assertTrue(runBlocking { validate(image) })

        // The same image padded past 10 MB.
        RandomAccessFile(image, "rw").use { it.setLength(10L * 1024 * 1024 + 1) }
        assertFalse(runBlocking { validate(image) })
    }
}
