package de.dradefen.apps.functionality.seekinterval.data.datastore

import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SeekIntervalPair

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SeekIntervalDataStoreDataSourceImplTest {
    private val dataSource = SeekIntervalDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

    @Test
    fun storedForwardIntervalIsReadBackAndBackwardKeepsDefault() = runBlocking {
        dataSource.setSeekInterval(SeekInterval.SECONDS_30, isForward = true)

        val pair = dataSource.getSeekIntervals().first()

        assertEquals(SeekIntervalPair(SeekInterval.SECONDS_30, SeekIntervalPair.DEFAULT.backwardInterval), pair)
    }

    @Test
    fun nothingStoredGivesTheDefaults() = runBlocking {
        assertEquals(SeekIntervalPair.DEFAULT, dataSource.getSeekIntervals().first())
    }
}
