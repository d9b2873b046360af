/*
 * Runs the followed-show data source on an in-memory Room database and takes one table through
 * save, re-save, delete, save and clear. Each write goes through the data source, and
 * awaitGroupings waits until the getAll flow emits the expected rows. Every step therefore starts
 * from the state the previous one left, and the steps must stay in this order.
 */
package de.dradefen.audiothek.functionality.groupings

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.GroupingEntity

/**
 * Followed shows are stored and read back; a later sync never moves lastSeen back; a removed show is gone; a logout's
 * clear empties the table.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class GroupingsLocalDataSourceTest {
    /**
     * Held only in memory, so each test instance starts with empty tables and closeDatabase
     * discards them.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Suppress("UNCHECKED_CAST")
    private suspend fun GroupingsLocalDataSourceImpl.awaitGroupings(expected: Set<GroupingEntity>) =
        withTimeout(10_000) { (getAll() as Flow<List<GroupingEntity>>).first { it.toSet() == expected } }

    @Test
    fun groupingsAreStoredKeptRemovedAndCleared(): Unit = runBlocking {
        val source = GroupingsLocalDataSourceImpl(database.groupingDao, database.deviceSpecificGroupingDao, Dispatchers.IO)

        source.save(GroupingEntity(syncedAt = 100, lastSeen = 200, id = "show-1"))
        source.awaitGroupings(setOf(GroupingEntity(100, 200, "show-1")))

        source.save(GroupingEntity(syncedAt = 300, lastSeen = 150, id = "show-1"))
        // Re-saving show-1 with syncedAt 300 and lastSeen 150 stores syncedAt 300 but keeps
        // lastSeen 200, because 150 is older than the stored value.
        source.awaitGroupings(setOf(GroupingEntity(300, 200, "show-1")))

        source.delete("show-1")
        source.awaitGroupings(emptySet())

        source.save(GroupingEntity(syncedAt = 400, lastSeen = null, id = "show-2"))
        // A show saved with a null lastSeen keeps it null.
        source.awaitGroupings(setOf(GroupingEntity(400, null, "show-2")))
        source.clear()
        // clear takes no id and removes show-2 along with anything else, leaving the table empty.
        source.awaitGroupings(emptySet())
    }
}
