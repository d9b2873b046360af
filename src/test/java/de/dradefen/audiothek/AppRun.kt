package de.dradefen.audiothek

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer

/**
 * The README's start command: does the host's part only. Starts the backend stand-in and points the app at it,
 * creates the application and MainActivity, drives the lifecycle, and saves a screenshot of what shows as
 * target/screenshot.png. Not part of `mvn test` (surefire leaves it out); run with `-Dtest=AppRun`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = AudioApplication::class)
class AppRun {
    companion object {
        private lateinit var backend: BackendServer

        /** The stand-in runs before the application is created, so the component's clients are built pointing at it. */
        @BeforeClass @JvmStatic
        fun start() {
            backend = BackendServer(0).start().useAsAppBackend()
        }

        @AfterClass @JvmStatic
        fun stop() = backend.stop()
    }

    @Test
    fun run() {
        RuntimeEnvironment.getApplication()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        awaitContent(controller.get().window.decorView)
        save(controller.get().window.decorView, File("target/screenshot.png"))
        controller.pause().stop().destroy()
    }

    /**
     * The onboarding check and the first page load on background threads: waits, at most 20 s, until the screen shows
     * texts beyond the tabs' and they have not changed for a second.
     */
    private fun awaitContent(decor: View) {
        val tabs = texts(findRoot(decor)!!)
        var shown = tabs
        var since = System.currentTimeMillis()
        val deadline = since + 20_000
        while (System.currentTimeMillis() < deadline && (shown == tabs || System.currentTimeMillis() - since < 1_000)) {
            Thread.sleep(50)
            settle()
            val now = texts(findRoot(decor)!!)
            if (now != shown) { shown = now; since = System.currentTimeMillis() }
        }
    }

    private fun save(view: View, file: File) {
        val metrics = view.resources.displayMetrics
        view.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY),
        )
        view.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${file.absolutePath}")
    }
}
