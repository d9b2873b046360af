package de.dradefen.audiothek

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.PreferencesRepository
import unnamed.ServiceContainer

/**
 * Starting the application builds its component and runs the startup migrations, which schedule the downloads' migration
 * work; the one-time migration of the My area's data is marked done.
 */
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

    @Test
    fun theMyAreaDataMigrationRunsOnceAndIsMarkedDone() {
        val app = ApplicationProvider.getApplicationContext<AudioApplication>()
        val preferences = (app.generatedComponent() as ServiceContainer).preferencesRepositoryProvider.get() as PreferencesRepository
        // Else every start writes each stored episode's play history anew (its progress and finished mark reset).
        val deadline = System.currentTimeMillis() + 20_000
        while (!runBlocking { preferences.myArdDataMigratedFlow.first() } && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(runBlocking { preferences.myArdDataMigratedFlow.first() })
    }
}
