/*
 * Stores the playback queue as one Realm object with the fixed id "queue", its audio items and the
 * ids of the active item and playlist. It follows the same pattern as PlaylistModel: set copies
 * another queue, deleteFromDB sets a flag and then removes the items, and the companion query
 * checks whether an audio item is in a queue not flagged for deletion.
 */
package de.dradefen.audiothek.data.model.queue

import com.fasterxml.jackson.annotation.JsonIgnore

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.RemovableModel

import gc.ModelDeleter

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.a1_2

import jc.ContentModel

open class QueueModel :RealmModel,
    ContentModel<QueueModel>,
    RemovableModel
{

    companion object
    {
        // True when the block's final result exceeds zero; markForDeletion false is part of the
        // block, so a queue flagged in deleteFromDB is not counted.
        fun isAudioModelReferenced(realm: Realm, id: String): Boolean
        {
            if (!realm.M()) {
                realm.N()
            }
            return realm.z0(QueueModel::class.java).run {
                n()
                f("markForDeletion", false)
                g("items.id", id)
                c()
            } > 0
        }
    }

    @JsonIgnore
    var additionalData: String? = null

    override var id: String = "queue"
    override var items: RealmList<AudioModel> = RealmList()
    var activeItemId: String? = null
    var activePlaylistId: String? = null

    private var markForDeletion: Boolean = false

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

    // Clears and refills the existing RealmList instead of swapping the reference, unlike
    // PlaylistModel.set, and copies every other field unconditionally, nulls included.
    override fun set(data: QueueModel) {
        additionalData = data.additionalData
        id = data.id
        items.clear()
        items.addAll(data.items)
        activeItemId = data.activeItemId
        activePlaylistId = data.activePlaylistId
        markForDeletion = data.markForDeletion
    }

    fun numberOfElements() = items.size

    //region Delete
    override fun deleteFromDB(realm: Realm)
    {
        // Set before deleting the items so the companion query no longer matches this queue.
        markForDeletion = true

        realm.x0(this)

        ModelDeleter.deleteItems(realm, AudioModel::class.java, items)
        a1_2.c(this)
    }
    //endregion

    override fun toString(): String {
        return "QueueModel{" +
            "id=" + id +
            ", activeItemIndex=" + activeItemId +
            ", size=" + items.size +
            '}'
    }
}
