package unnamed

import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.datastore.SoundsPreferencesStore
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A finished auto download is stored in the settings DataStore and read back as the date the next one starts from. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PreferencesRepositoryImplTest {

    @Test
    fun completedAutoDownloadIsReadBackAsLastDate() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val dataStore = PreferenceDataStoreFactory.create(
            scope = CoroutineScope(SupervisorJob() + Dispatchers.IO),
            produceFile = { context.preferencesDataStoreFile("settings") }
        )
        val repository = PreferencesRepositoryImpl(SoundsPreferencesStore(dataStore))
        val before = Clock.System.now()
        // Nothing stored yet: the date lies in the far past, so every episode counts as new.
        assertTrue(repository.lastAutoDownloadDate.first() < before - 3650.days)

        repository.completeAutoDownload()

        val last = repository.dataFlow.first()
        // Stored in milliseconds, so the read-back date may lie up to 1 ms before the call.
        assertFalse(last < before - 1.milliseconds)
        assertFalse(last > Clock.System.now())
    }
}
