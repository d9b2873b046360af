package de.dradefen.audiothek.framework.database

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Toggling a live radio stream stores it as a favourite; toggling it again removes it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class LoopstreamFavoritesTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun togglesAFavouriteStream() = runBlocking {
        val dao = database.loopstreamDao

        dao.toggle("loop-1")

        assertEquals("loop-1", dao.observeById("loop-1").first()?.id)

        dao.toggle("loop-1")

        assertNull(dao.observeById("loop-1").first())
    }
}
