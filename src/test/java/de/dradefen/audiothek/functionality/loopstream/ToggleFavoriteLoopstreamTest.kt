/*
 * Runs the loop-stream favourite toggle use case on a presenter over the Room-backed data source
 * and toggles one id twice. For each call the test takes the first filtered result from the
 * toggle's flow. It then waits on the presenter's getFlowIsLiked until the stored state matches,
 * so the second toggle starts from a stored favourite.
 */
package de.dradefen.audiothek.functionality.loopstream

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import de.dradefen.apps.functionality.shared.entities.ToggleResult
import de.dradefen.apps.utils.loading.filterResult
import de.dradefen.audiothek.framework.database.AudiothekDatabase
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamLocalDataSourceImpl
import de.dradefen.audiothek.functionality.loopstream.use.cases.LoopstreamFavoriteToggle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.LoopstreamPresenter
import unnamed.PageLoaded

/** A teaser's heart on a loop stream: the first tap adds it to the favourites, the next removes it, and the result says which. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ToggleFavoriteLoopstreamTest {
    private val database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AudiothekDatabase::class.java).build()

    @After
    fun closeDatabase() = database.close()

    @Test
    fun addsThenRemovesTheFavourite(): Unit = runBlocking {
        val repository = LoopstreamPresenter(LoopstreamLocalDataSourceImpl(database.loopstreamDao, Dispatchers.IO))
        val toggle = LoopstreamFavoriteToggle(repository)

        // An id that is not yet liked is added, and the first result the toggle reports is ADD_OK.
        assertEquals(PageLoaded(ToggleResult.ADD_OK), toggle("loop-1").filterResult().first())
        // Blocks until the liked flag reads true, failing by timeout after 10 s if the favourite
        // never shows up.
        withTimeout(10_000) { repository.getFlowIsLiked("loop-1").first { it } }

        // The same id toggled again is removed and reported as REMOVE_OK, and the liked flag then
        // turns false.
        assertEquals(PageLoaded(ToggleResult.REMOVE_OK), toggle("loop-1").filterResult().first())
        withTimeout(10_000) { repository.getFlowIsLiked("loop-1").first { !it } }
    }
}
