/*
 * Toggles loop-stream favourites on a data source over an in-memory Room database and reads them
 * back through observeFavorites. The favourites helper waits until the flow emits a list of the
 * expected size and returns that list. Each assertion therefore runs only once the write before it
 * is visible. The ids come back wrapped in AssetSourceImpl.
 */
package de.dradefen.audiothek.functionality.loopstream

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.AssetSourceImpl

/** Streams marked as favourites come back as the ids the start page asks teasers for; a deleted one is gone. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoopstreamLocalDataSourceTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun favourites(source: LoopstreamLocalDataSourceImpl, expected: Int) = withTimeout(10_000) {
        (source.observeFavorites() as Flow<List<AssetSourceImpl>>).first { it.size == expected }
    }

    @Test
    fun favouritesAreStoredAndDeleted() = runBlocking {
        val source = LoopstreamLocalDataSourceImpl(database.loopstreamDao, Dispatchers.IO)

        source.toggleFavorite("loop-1")
        // Waits until loop-1 is stored before the second toggle, so both writes land one after the
        // other.
        favourites(source, 1)
        source.toggleFavorite("loop-2")

        // Compared as sets, so the order in which the flow lists the two favourites does not
        // matter.
        assertEquals(setOf(AssetSourceImpl("loop-1"), AssetSourceImpl("loop-2")), favourites(source, 2).toSet())

        source.delete("loop-1")

        // delete removes loop-1 without a toggle, and the wait for a single entry returns just
        // loop-2.
        assertEquals(listOf(AssetSourceImpl("loop-2")), favourites(source, 1))
    }
}
