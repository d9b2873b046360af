package de.dradefen.audiothek.profile.group

import androidx.databinding.Observable
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import sorting.SortHeader

/**
 * Wrapper for a [SortHeader] configuration that is loaded from and saved to the settings storage
 */
class SortTypeDelegate(private val settingsStorage: PreferencesStorage<SortTypeSettingsItem>, onChange: () -> Unit) {

    /**
     * Storage is read on first access. Without a stored "data" entry, sorting starts as NONE
     * instead of reading settingsStorage.data.
     */
    private val _sortType: SortHeader by lazy {
        SortHeader(if (settingsStorage.preferences.contains("data")) settingsStorage.data.type else SortType.NONE)
    }

    fun getSortType() = _sortType

    val changeListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val typedSender = if (sender is androidx.databinding.a_2) sender else null
                // The new sort type is written and saved before onChange runs, so anything
                // reacting to the change sees the persisted value.
                settingsStorage.data.type = getSortType().sortType
                settingsStorage.save()
                onChange()
            }
    }
}
