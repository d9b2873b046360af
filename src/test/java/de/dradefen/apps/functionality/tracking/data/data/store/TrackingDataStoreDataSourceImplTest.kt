/*
 * Reads the tracking flag once before and once after setTrackingEnabled(false); each read takes
 * only the first value of isTrackingEnabled().
 */
package de.dradefen.apps.functionality.tracking.data.data.store

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tracking is on until the user turns it off; the choice is kept in the tracking data store. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class TrackingDataStoreDataSourceImplTest {

    @Test
    fun trackingConsentDefaultsToOnAndKeepsTheUsersChoice() = runBlocking {
        // The data source is built in the test itself, so the default is read on a data source
        // that nothing in this test has written through.
        val dataSource = TrackingDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        assertEquals(true, dataSource.isTrackingEnabled().first())

        dataSource.setTrackingEnabled(false)

        // Read again after the write, the flag must reflect the stored false.
        assertEquals(false, dataSource.isTrackingEnabled().first())
    }
}
