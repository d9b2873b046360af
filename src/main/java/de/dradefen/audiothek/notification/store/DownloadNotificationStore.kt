package de.dradefen.audiothek.notification.store

import android.content.Context
import de.dradefen.audiothek.data.preferences.PreferencesStorage

/**
 * Preferences file mapping notification ids to audio-id tags; every change is saved at once.
 */
class DownloadNotificationStore(context: Context) :
    PreferencesStorage<DownloadNotificationStoreItem>(DownloadNotificationStoreItem::class.java, context) {

    fun add(id: Int, tag: String? = null) {
        get().add(id, tag)
        save()
    }

    fun clear() {
        get().clear()
        save()
    }

    /**
     * False when the id is unknown or holds zero or several tags.
     */
    fun containsSingle(id: Int) = get().contains(id) && getTags(id)?.size == 1
    fun getTags(id: Int) = get().getTags(id)

    fun remove(id: Int) {
        get().remove(id)
        save()
    }

    override fun initEmptyDataWrapper(): DownloadNotificationStoreItem = DownloadNotificationStoreItem()

    override fun getPrefsName(): String = "downloadNotification"
}
