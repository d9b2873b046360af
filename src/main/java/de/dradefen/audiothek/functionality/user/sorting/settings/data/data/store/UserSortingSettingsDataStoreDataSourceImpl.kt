/*
 * Keeps the user's sorting choices in one Preferences DataStore: an int per MyArdSection, and one
 * JSON string under SORTING_SETTINGS_KEY holding every SortingSetting by key. Reads pass through
 * catch, move onto the scope dispatcher and go into shareIn with replay 1, so a new subscriber
 * gets the latest snapshot at once. Writes go through edit, after which the read streams emit
 * again. Values are stored as model enum ids, converted in both directions here and in the
 * collectors.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model.DataStoreMyArdSortOrder
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model.DataStoreSortingSetting
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.withContext
import com.google.gson.Gson
import unnamed.SettingKey
import unnamed.SortingSettingsKeys
import unnamed.UserSortingSettingsDataSource

public class UserSortingSettingsDataStoreDataSourceImpl(
    internal val context: Context,
    private val scope: CoroutineDispatcher,
) : UserSortingSettingsDataSource {

    /**
     * Every read and write in this class goes through this single delegate-created DataStore.
     */
    internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "user_sorting_settings_data_store")

    /**
     * SupervisorJob stops one failing shared subscription from cancelling the other one in this
     * scope.
     */
    private val sharingScope = CoroutineScope(scope + SupervisorJob())

    internal val gsonHolder by lazy { Gson() }

    /**
     * WhileSubscribed stops reading the store after the last subscriber leaves and restarts on the
     * next one, and replay 1 hands that subscriber the latest snapshot without waiting for a
     * change.
     */
    private val dataStorePreferences: SharedFlow<Preferences> = context.dataStore
        .data
        .catch { exception ->
            // Unreadable store falls back to empty preferences
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .flowOn(scope)
        .shareIn(
            scope = sharingScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 1,
        )

    /**
     * Reads the store through its own catch chain, apart from dataStorePreferences.
     * distinctUntilChanged drops a map equal to the previous one, as happens when only a section
     * sort order changed.
     */
    private val sortingSettings: Flow<Map<SettingKey, SortingSetting>> = SortingSettingsFlow(
        context.dataStore
            .data
            .catch { exception ->
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            },
        this,
    )
        .flowOn(scope)
        .shareIn(scope = sharingScope, started = SharingStarted.WhileSubscribed(), replay = 1)
        .distinctUntilChanged()

    /**
     * Only the model id is written, which is the int MyArdSortOrderCollector later matches against
     * DataStoreMyArdSortOrder ids.
     */
    override suspend fun setMyArdSortOrder(
        section: MyArdSection,
        sortOrder: MyArdSortOrder,
    ) {
        context.dataStore.edit { preferences ->
            preferences[getMyArdSectionKey(section = section)] = when (sortOrder) {
                MyArdSortOrder.NONE -> DataStoreMyArdSortOrder.NONE
                MyArdSortOrder.LAST_ADDED -> DataStoreMyArdSortOrder.LAST_ADDED
                MyArdSortOrder.ALPHABETICAL -> DataStoreMyArdSortOrder.ALPHABETICAL
                MyArdSortOrder.LAST_UPDATED -> DataStoreMyArdSortOrder.LAST_UPDATED
                MyArdSortOrder.DOWNLOAD_SIZE -> DataStoreMyArdSortOrder.DOWNLOAD_SIZE
            }.id
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    /** The stored sort order of one My area section, again after each change (NONE when none is stored). */
    fun myArdSortOrderFlow(section: MyArdSection): Flow<MyArdSortOrder> =
        MyArdSortOrderFlow(dataStorePreferences, this, section)

    /**
     * A key with no entry reads as NONE, and distinctUntilChanged hides emissions caused by
     * changes to other keys.
     */
    override fun getSortingSetting(key: SettingKey): Flow<SortingSetting> {
        return sortingSettings
            .mapLatest { it[key] ?: SortingSetting.NONE }
            .distinctUntilChanged()
            .flowOn(scope)
    }

    override suspend fun setSortingSetting(
        key: SettingKey,
        setting: SortingSetting,
    ) {
        withContext(scope) {
            // The map is parsed again from the same preferences inside edit, so changes for other
            // keys made by earlier edits are kept.
            context.dataStore.edit { preferences ->
                val currentSettings = parseSortingSettings(preferences).toMutableMap().apply {
                    put(key, setting)
                }
                // This gives the same shape that parseSortingSettings reads back: raw key strings
                // mapped to model ids. NONE stays in the map as an entry.
                val jsonSettings = currentSettings
                    .mapKeys { it.key.raw }
                    .mapValues {
                        when (it.value) {
                            SortingSetting.NONE -> DataStoreSortingSetting.NONE
                            SortingSetting.NEWEST_FIRST -> DataStoreSortingSetting.NEWEST_FIRST
                            SortingSetting.OLDEST_FIRST -> DataStoreSortingSetting.OLDEST_FIRST
                        }.id
                    }
                    .let {
                        gsonHolder.toJson(it)
                    }
                preferences[SortingSettingsKeys.SORTING_SETTINGS_KEY] = jsonSettings
            }
        }
    }

    internal fun parseSortingSettings(preferences: Preferences): Map<SettingKey, SortingSetting> =
        parseSortingSettings(
            preferences[SortingSettingsKeys.SORTING_SETTINGS_KEY],
        )

    @Suppress("UNCHECKED_CAST")
    private fun parseSortingSettings(jsonSettings: String?): Map<SettingKey, SortingSetting> {
        val rawSettings = jsonSettings ?: return emptyMap()

        // Gson reads untyped JSON numbers as Double, hence Number here and toInt below: a stored 2
        // comes back as 2.0, and toInt turns it into 2. A JSON null gives an empty result.
        val rawMap =
            gsonHolder.fromJson(rawSettings, Map::class.java) as Map<String, Number>? ?: return emptyMap()

        // mapNotNull drops entries whose id matches no DataStoreSortingSetting, so the rest of the
        // map is still read.
        return rawMap
            .mapNotNull { entry ->
                DataStoreSortingSetting.entries
                    .find { it.id == entry.value.toInt() }
                    ?.let { dataStoreSetting ->
                        SettingKey(raw = entry.key) to when (dataStoreSetting) {
                            DataStoreSortingSetting.NONE -> SortingSetting.NONE
                            DataStoreSortingSetting.NEWEST_FIRST -> SortingSetting.NEWEST_FIRST
                            DataStoreSortingSetting.OLDEST_FIRST -> SortingSetting.OLDEST_FIRST
                        }
                    }
            }
            .toMap()
    }

    /**
     * Each section gets its own key: DOWNLOADS gives KEY_MY_ARD_USER_SORTING_SETTING_downloads.
     * Changing a section string leaves values stored under the old key unread.
     */
    internal fun getMyArdSectionKey(section: MyArdSection): Preferences.Key<Int> {
        val sectionName = when (section) {
            MyArdSection.WATCHLIST -> "watchlist"
            MyArdSection.DOWNLOADS -> "downloads"
            MyArdSection.SUBSCRIPTIONS -> "subscriptions"
            MyArdSection.PLAYLISTS -> "playlists"
        }
        return intPreferencesKey("KEY_MY_ARD_USER_SORTING_SETTING_$sectionName")
    }
}
