/*
 * Checks that a rate written to the playback rate DataStore source reads back as a PlaybackRate.
 * It also checks that a stored rate of 0 makes the mapping flow throw IllegalArgumentException.
 */
package de.dradefen.playbackrate.data.datastore

import androidx.datastore.preferences.core.preferencesOf
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.PlaybackRate

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PlaybackRateDataStoreDataSourceImplTest {
    private val dataSource = PlaybackRateDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

    @Test
    fun chosenRateIsStoredAndReadBack() = runBlocking {
        dataSource.setPlaybackRate(1.5f)

        assertEquals(PlaybackRate(1.5f), dataSource.getPlaybackRate().first())
    }

    @Test
    fun storedRateOfZeroFailsTheFlow() {
        // Builds a Preferences snapshot directly with the source's own key, bypassing
        // setPlaybackRate.
        val stored = preferencesOf(dataSource.playbackRateKey to 0f)

        assertThrows(IllegalArgumentException::class.java) {
            // Collecting the first value runs PlaybackRateFlow's mapping on the stored 0f.
            // runBlocking sits inside the lambda so the exception escapes to assertThrows.
            runBlocking { PlaybackRateFlow(flowOf(stored), dataSource).first() }
        }
    }
}
