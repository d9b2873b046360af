/*
 * Exercises the publisher DAO of an in-memory Room database: toggleFavorite with a stream id and a
 * publisher id, then observeFavorite, whose first value gives the row as it stands.
 */
package de.dradefen.audiothek.framework.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Toggling a station stores its publisher as a liked favourite at the end of the list; toggling again unlikes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class PublisherFavoritesTest {
    /**
     * A fresh in-memory database per test instance, closed after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun togglesAFavouritePublisher() = runBlocking {
        val dao = database.publisherDao

        // Two stations are favourited in turn; the second gets sort order 1.0, after the first.
        dao.toggleFavorite("stream-a", "publisher-a")
        dao.toggleFavorite("stream-b", "publisher-b")

        // first() takes the row's current state; the asserted fields come from that snapshot.
        val second = dao.observeFavorite("stream-b").first()!!
        assertEquals("publisher-b", second.entityId)
        assertTrue(second.isPublisherLiked)
        assertEquals(1.0, second.sortOrder, 0.0)

        // Toggling stream-a again, with no publisher, unlikes it but keeps its row, so
        // observeFavorite still finds one.
        dao.toggleFavorite("stream-a", null)

        assertFalse(dao.observeFavorite("stream-a").first()!!.isPublisherLiked)
    }
}
