/*
 * Checks that seek intervals are kept per direction, with SeekIntervalPair.DEFAULT filling any
 * direction that has no usable stored value. The first test writes through the data source and
 * reads back the first pair its flow emits. The second test skips storage and feeds a fixed
 * preferences object straight into SeekIntervalFlow, which turns raw preferences into a pair.
 */
package de.dradefen.apps.functionality.seekinterval.data.datastore

import androidx.datastore.preferences.core.preferencesOf
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SeekIntervalPair
import unnamed.SkipIntervalSettings

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SeekIntervalDataStoreDataSourceImplTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own data
     * source.
     */
    private val dataSource = SeekIntervalDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

    @Test
    fun storedForwardIntervalIsReadBackAndBackwardKeepsDefault() = runBlocking {
        dataSource.setSeekInterval(SeekInterval.SECONDS_30, isForward = true)

        // first() takes a single pair and stops collecting, so the test does not wait on a flow
        // that may never end.
        val pair = dataSource.getSeekIntervals().first()

        assertEquals(SeekIntervalPair(SeekInterval.SECONDS_30, SeekIntervalPair.DEFAULT.backwardInterval), pair)
    }

    @Test
    fun storedValueOfNoIntervalFallsBackForItsDirectionOnly() = runBlocking {
        val stored = preferencesOf(
            SkipIntervalSettings.forwardIntervalKey to 12_345L,
            SkipIntervalSettings.backwardIntervalKey to 90_000L,
        )

        val pair = SeekIntervalFlow(flowOf(stored)).first()

        // The expected pair shows that the two keys are mapped independently: 12_345 matches no
        // interval and becomes the forward default, while 90_000 is expected to come back as
        // SECONDS_90.
        assertEquals(SeekIntervalPair(SeekIntervalPair.DEFAULT.forwardInterval, SeekInterval.SECONDS_90), pair)
    }
}
