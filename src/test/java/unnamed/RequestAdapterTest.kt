/*
 * Stores a playback rate of 1.3 through the DataStore-backed source. It then checks that
 * RequestAdapter, reading it through RepositoryObserver, offers the player the speed RATE_1_25.
 */
package unnamed

import androidx.test.core.app.ApplicationProvider
import de.briritra.ardplayer.lib.PlaybackRate as PlayerRate
import de.dradefen.playbackrate.data.datastore.PlaybackRateDataStoreDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RequestAdapterTest {
    @Test
    fun aStoredRateReachesThePlayerAsItsNearestSpeed() = runBlocking {
        val store = PlaybackRateDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)
        store.setPlaybackRate(1.3f)

        // 1.3 is expected to come out as RATE_1_25, which lies 0.05 below it.
        assertEquals(PlayerRate.RATE_1_25, RequestAdapter(RepositoryObserver(store), 23).playbackRate.first())
    }
}
