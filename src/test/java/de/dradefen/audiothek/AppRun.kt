package de.dradefen.audiothek

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import java.io.File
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

    @Test
    fun run() {
        val backend = BackendServer(0).start().useAsAppBackend()
        try {
            RuntimeEnvironment.getApplication()
            val activityClass = try {
                @Suppress("UNCHECKED_CAST")
                Class.forName("de.dradefen.audiothek.MainActivity") as Class<out Activity>
            } catch (e: ClassNotFoundException) {
                throw IllegalStateException("MainActivity is not in the build yet (see excluded-sources.txt)", e)
            }
            val controller = Robolectric.buildActivity(activityClass).setup()
            shadowOf(Looper.getMainLooper()).idle()
            save(controller.get().window.decorView, File("target/screenshot.png"))
            controller.pause().stop().destroy()
        } finally {
            backend.stop()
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
