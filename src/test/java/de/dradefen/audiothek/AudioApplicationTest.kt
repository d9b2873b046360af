package de.dradefen.audiothek

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ServiceContainer

/** Starting the application builds its component and runs the startup migrations, which schedule the downloads' migration work. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = AudioApplication::class)
class AudioApplicationTest : BackendStandInTest() {
    @Test
    fun startCreatesTheComponentAndSchedulesTheDownloadsMigration() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        assertTrue(app.generatedComponent() is ServiceContainer)

        val workManager = WorkManager.getInstance(app)
        val tag = "de.dradefen.audiothek.downloads-migration-execution"
        val deadline = System.currentTimeMillis() + 10_000
        while (workManager.getWorkInfosByTag(tag).get().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(workManager.getWorkInfosByTag(tag).get().isNotEmpty())
    }
}
