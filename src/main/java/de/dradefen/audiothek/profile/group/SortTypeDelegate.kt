/*
 * Keeps the user's chosen sort type for a list in persisted preferences, and offers helpers that
 * order items and split them into header-led sections. The delegate exposes a SortHeader seeded
 * from storage; when it changes, the listener writes the new type back and then notifies the
 * owner. sortAndGroup and sortItems sort with a fallback type when NONE is chosen. groupByTitle
 * and the grouped branch of sortAndGroup walk an already ordered list and open a section whenever
 * the header differs from the current one.
 */
package de.dradefen.audiothek.profile.group

import androidx.databinding.Observable
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import sorting.SortHeader
import de.dradefen.audiothek.data.model.Sortable
import dg.ObservableItem
import ze.SortEntry

/**
 * Wrapper for a [SortHeader] configuration that is loaded from and saved to the settings storage
 */
class SortTypeDelegate(private val settingsStorage: PreferencesStorage<SortTypeSettingsItem>, onChange: () -> Unit) {

    private val _sortType: SortHeader by lazy {
        // Built on first access only; without a stored "data" entry it starts at NONE instead of
        // reading the stored type.
        SortHeader(if (settingsStorage.preferences.contains("data")) settingsStorage.data.type else SortType.NONE)
    }

    fun getSortType() = _sortType

    val changeListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val typedSender = if (sender is androidx.databinding.a_2) sender else null
                // The type is written and saved before onChange runs, so the callback sees the
                // persisted value.
                settingsStorage.data.type = getSortType().sortType
                settingsStorage.save()
                onChange()
            }
    }
}

fun <T> sortAndGroup(
    list: List<T>,
    toValue: (T) -> Any,
    toSortable: (T) -> Sortable,
    selectedType: SortType,
    grouped: Boolean,
): List<Any> {
    // fall back sort default to CREATION_DATE type
    val defaultSortType = SortType.CREATION_DATE

    // Pairs each value with its Sortable, so comparators work on the Sortable while the output
    // keeps the caller's values.
    val sortEntryList = list.map { SortEntry(toValue(it), toSortable(it)) }

    val sortedList = if(selectedType == SortType.NONE) {
        defaultSortType.sort(sortEntryList) { it.sortable }
    } else {
        selectedType.sort(sortEntryList) { it.sortable }
    }

    return if(grouped) {
        val groupedList = mutableListOf<MutableList<Any>>()
        for(sortEntry in sortedList) {
            val value = sortEntry.value
            // Headers come from selectedType even when sorting fell back to CREATION_DATE, so NONE
            // yields TitleContainer("") for each item.
            val headline = selectedType.createHeader(sortEntry.sortable, "")
            // A section starts only when the header differs from the first element of the last
            // section; a null header keeps the item in the current section. The result is a list
            // of sections, each a header followed by its values.
            if(headline != null && groupedList.lastOrNull()?.first() != headline) {
                groupedList.add(mutableListOf(headline))
            }
            groupedList.last().add(value)
        }
        groupedList
    } else {
        sortedList.map { it.value }.toList()
    }
}

fun <T: ObservableItem> groupByTitle(
    list: List<T>,
    selectedType: SortType,
    defaultTitle: String,
): List<List<Any>> {
    val groupedList = mutableListOf<MutableList<Any>>()
    // Nothing is sorted here. Sections join neighbouring items only, so callers pass the list
    // already ordered by selectedType.
    for(sortEntry in list) {
        val value = sortEntry
        // items that are not sortable themselves carry a sortable observable
        val sortable = sortEntry as? Sortable
            ?: sortEntry.getDataObservable() as Sortable
        val headline = selectedType.createHeader(sortable, defaultTitle)
        if(headline != null && groupedList.lastOrNull()?.first() != headline) {
            groupedList.add(mutableListOf(headline))
        }
        groupedList.last().add(value)
    }

    return groupedList
}

fun <T: Sortable> sortItems(
    list: List<T>,
    selectedType: SortType,
    defaultType: SortType,
): List<T> {

    // Unlike sortAndGroup, the fallback comes from the caller; if it is NONE too, the list comes
    // back unchanged.
    return if(selectedType == SortType.NONE) {
        defaultType.sort(list) { it }
    } else {
        selectedType.sort(list) { it }
    }
}
