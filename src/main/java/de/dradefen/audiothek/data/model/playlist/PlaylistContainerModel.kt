/*
 * Holds the stored list of playlists as one Realm-backed content object with the fixed id
 * "playlists". Its set method copies another container's data into this one. The refresh and
 * offline properties are stubs: reads give fixed values and writes are discarded.
 */
package de.dradefen.audiothek.data.model.playlist

import com.fasterxml.jackson.annotation.JsonIgnore

import io.realm.RealmList
import io.realm.RealmModel

import jc.ContentModel

open class PlaylistContainerModel :ContentModel<PlaylistContainerModel>,
    RealmModel
{
    @JsonIgnore
    var additionalData: String? = null
    override var id: String = "playlists"
    override var items: RealmList<PlaylistModel> = RealmList()

    override val isEmpty
        get() = items.isEmpty()

    override var lastRefresh: Long
        get() = 0
        set(value) {}

    override var isOffline: Boolean
        get() = false
        set(value) {}

    override fun normalizeParsedData() {}

    override fun restoreCache() {}

    // Clears and refills the existing RealmList rather than replacing it, so this object keeps its
    // own list instance; lastRefresh and isOffline are not copied.
    override fun set(data: PlaylistContainerModel) {
        additionalData = data.additionalData
        id = data.id
        items.clear()
        items.addAll(data.items)
    }


    override fun toString(): String {
        return "PlaylistContainerModel{" +
            "id=" + id +
            ", items=" + items.joinToString(",\n", "[\n", "\n]") { it.toString() } +
            '}'
    }
}
