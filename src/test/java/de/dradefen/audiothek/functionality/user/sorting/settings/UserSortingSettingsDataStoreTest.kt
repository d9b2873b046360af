package de.dradefen.audiothek.functionality.user.sorting.settings

import androidx.test.core.app.ApplicationProvider
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.UserSortingSettingsDataStoreDataSourceImpl
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.setSortingSetting
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.SettingKey

/** The sort order chosen for a show is stored in the DataStore file and read back for that show only. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class UserSortingSettingsDataStoreTest {

    @Test
    fun storesShowSortOrderAndReadsItBack() = runBlocking {
        val dataSource = UserSortingSettingsDataStoreDataSourceImpl(ApplicationProvider.getApplicationContext(), Dispatchers.IO)

        // The show screen stores the order under the show id.
        dataSource.setSortingSetting("show-1", SortingSetting.OLDEST_FIRST)

        assertEquals(SortingSetting.OLDEST_FIRST, dataSource.getSortingSetting(SettingKey("show-1")).first())
        assertEquals(SortingSetting.NONE, dataSource.getSortingSetting(SettingKey("show-2")).first())
    }
}
