/*
 * Models one user playlist of audio items stored in Realm. create builds a new playlist, set
 * merges another instance into this one, and the duration helpers sum item durations for display.
 * deleteFromDB sets a soft-delete flag before removing the items, and the companion query skips
 * flagged playlists when checking whether an audio item is still in use.
 */
package de.dradefen.audiothek.data.model.playlist

import android.content.Context

import com.fasterxml.jackson.annotation.JsonIgnore

import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.DateConverter

import gc.ModelDeleter

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.a1_2

import java.util.UUID

import jc.ContentModel

import ud.AudioRepository

open class PlaylistModel :RealmModel,
    ContentModel<PlaylistModel>,
    RemovableModel
{

    companion object
    {
        // Uses a random UUID string as the id and System.currentTimeMillis() as createdAt, so
        // every call gives a distinct playlist.
        fun create(title: String): PlaylistModel
        {
            val playlist = PlaylistModel()
            playlist.id = UUID.randomUUID().toString()
            playlist.title = title
            playlist.createdAt = System.currentTimeMillis()
            return playlist
        }

        // Returns true when the block's final result is above zero; the block is given
        // markForDeletion false and items.id equal to the given id, so playlists flagged for
        // deletion do not count.
        fun isAudioModelReferenced(realm: Realm, id: String): Boolean
        {
            if (!realm.M()) {
                realm.N()
            }
            return realm.z0(PlaylistModel::class.java).run {
                n()
                f("markForDeletion", false)
                g("items.id", id)
                c()
            } > 0
        }
    }

    @JsonIgnore
    var additionalData: String? = null

    override var id: String = ""
    var title: String? = null
    var createdAt: Long = 0
    override var items: RealmList<AudioModel> = RealmList()
    private var markForDeletion: Boolean = false

    // Sum of all item durations, e.g. items of 120 and 180 give 300; an empty list gives 0, so
    // hasBroadcastDuration is then false.
    private val broadcastDuration
        get() = items.sumBy { it.duration }

    override val isEmpty
        get() = numberOfElements() == 0

    override var lastRefresh: Long
        get() = 0
        set(value) {}

    override var isOffline: Boolean
        get() = false
        set(value) {}

    override fun normalizeParsedData() {}

    override fun restoreCache() {}

    // Id, title and additionalData are only overwritten when the source value is non-blank or
    // non-null, while createdAt, markForDeletion and the items list reference are always taken
    // from data.
    override fun set(data: PlaylistModel) {
        if (data.additionalData != null)
            additionalData = data.additionalData
        if (!data.id.isNullOrBlank())
            id = data.id
        if (!data.title.isNullOrBlank())
            title = data.title
        createdAt = data.createdAt
        items = data.items
        markForDeletion = data.markForDeletion
    }

    fun numberOfElements() = items.size

    fun hasBroadcastDuration() = broadcastDuration > 0

    fun getBroadcastDurationText(context: Context) = DateConverter.formatDuration(broadcastDuration, context)

    //region Create
    fun addItems(obsItems: List<AudioObservable>)
    {
        items.addAll(obsItems.map { it.model as AudioModel })
    }

    fun createObsItems(): List<AudioObservable> = AudioRepository.getInstance().createObservables(items)
    //endregion

    //region Delete
    override fun deleteFromDB(realm: Realm)
    {
        // Set before the items go to ModelDeleter, so isAudioModelReferenced, which asks for
        // markForDeletion false, no longer matches this playlist.
        markForDeletion = true

        realm.x0(this)

        ModelDeleter.deleteItems(realm, AudioModel::class.java, items)
        a1_2.c(this)
    }
    //endregion

    //region Others
    fun hasItems() = items.isNotEmpty()

    override fun toString(): String {
        return "PlaylistModel{" +
            "id=" + id +
            ", title=" + title +
            ", size=" + items.size +
            ", first=" + items.firstOrNull() +
            '}'
    }
    //endregion

    //region HashCode & Equals
    override fun hashCode(): Int = id.hashCode()

    // Equality is decided by comparing the ids of two playlists
    override fun equals(other: Any?): Boolean = other is PlaylistModel && id == other.id
    //endregion
}
