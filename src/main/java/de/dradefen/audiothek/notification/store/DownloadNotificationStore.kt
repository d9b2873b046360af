/*
 * Keeps a map from an integer notification id to a list of tag strings in preferences named
 * downloadNotification. Each change edits the map returned by get() and then calls save().
 */
package de.dradefen.audiothek.notification.store

import android.content.Context
import de.dradefen.audiothek.data.preferences.PreferencesStorage

class DownloadNotificationStore(context: Context) :
    PreferencesStorage<DownloadNotificationStoreItem>(DownloadNotificationStoreItem::class.java, context) {

    /**
     * Appends the tag to the id's list, starting from an empty list if the id is absent. A null
     * tag just registers the id with no tags.
     */
    fun add(id: Int, tag: String? = null) {
        get().getMap()[id] = get().getMap()[id].orEmpty() + listOfNotNull(tag)
        save()
    }

    fun clear() {
        get().getMap().clear()
        save()
    }

    /**
     * True only when the id has exactly one tag.
     */
    fun containsSingle(id: Int) = get().getMap().containsKey(id) && getTags(id)?.size == 1
    /**
     * Returns a mutable copy, or null for an unknown id, so callers' edits do not change the
     * stored list.
     */
    fun getTags(id: Int) = get().getMap()[id]?.toMutableList()

    fun remove(id: Int) {
        get().getMap().remove(id)
        save()
    }

    override fun initEmptyDataWrapper(): DownloadNotificationStoreItem = DownloadNotificationStoreItem()

    override fun getPrefsName(): String = "downloadNotification"
}
