/*
 * Runs PublisherUserPreferencesLocalDataSource over an in-memory Room database through one
 * sequence of steps. Two publishers are toggled in as favourites with their streams, then
 * reordered, then one is deleted. After each step the test waits on the observed publishers until
 * they equal the expected list, so each write is visible before the next one.
 */
package de.dradefen.audiothek.functionality.publisher.user.preferences

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.local.PublisherUserPreferencesLocalDataSource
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
import unnamed.PublisherId

/** Favourite publishers are stored with their stream, read back in the order the user gives them, and removed. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PublisherPreferencesLocalDataSourceTest {
    /**
     * A fresh in-memory database per test instance, closed after the test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    /**
     * Waits until the flow emits a value equal to expected and returns that value, failing after
     * 10 seconds. Lists compare element by element in order, so a wrong order keeps waiting until
     * the timeout.
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> Flow<*>.awaitValue(expected: T): T = withTimeout(10_000) { (this@awaitValue as Flow<T>).first { it == expected } }

    @Test
    fun favouritesAreStoredReorderedAndRemoved(): Unit = runBlocking {
        val source = PublisherUserPreferencesLocalDataSource(database.publisherDao, Dispatchers.IO)

        // Toggling a publisher that is not yet stored adds it together with its stream id.
        source.toggleFavorite("publisher-a", "stream-a")
        // Waiting here makes publisher-a stored before publisher-b, which fixes the order expected
        // next.
        source.observePublishers().awaitValue(listOf(PublisherId("publisher-a")))
        source.toggleFavorite("publisher-b", "stream-b")

        source.observePublishers().awaitValue(listOf(PublisherId("publisher-a"), PublisherId("publisher-b")))
        // The stream sources come back in the same order as their publishers.
        assertEquals(
            listOf(AssetSourceImpl("stream-a"), AssetSourceImpl("stream-b")),
            source.observePublisherIds().awaitValue(listOf(AssetSourceImpl("stream-a"), AssetSourceImpl("stream-b"))),
        )

        // The new order is given as a full list of ids.
        source.reorder(arrayListOf(PublisherId("publisher-b"), PublisherId("publisher-a")))
        source.observePublishers().awaitValue(listOf(PublisherId("publisher-b"), PublisherId("publisher-a")))

        // Deletion is by the publisher's id string; the other favourite stays.
        source.delete("publisher-b")
        source.observePublishers().awaitValue(listOf(PublisherId("publisher-a")))
    }
}
