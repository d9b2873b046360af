/*
 * Realm record holding an upcoming playlist of audio models with an optional title, and each new
 * instance takes the fixed key playlist. Deleting it flags and saves the row, then removes the
 * listed items, then the row. A companion query reports whether an audio model is still listed in
 * an unflagged row.
 */
package de.dradefen.audiothek.data.model.queue

import com.fasterxml.jackson.annotation.JsonIgnore
import de.dradefen.audiothek.data.database.cleaner.DBModelCleaner
import de.dradefen.audiothek.data.database.loader.ModelListContainer
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class FuturePlaylistModel : RealmModel, ModelListContainer<AudioModel>, RemovableModel {

    @PrimaryKey
    var id: String
    override var items: RealmList<AudioModel>
    var markForDeletion: Boolean = false

    @JsonIgnore
    var additionalData: String? = null
    var title: String? = null

    init {
        id = "playlist"
        items = RealmList()
    }

    override fun isModelReferenced(realm: Realm): Boolean {
        return false
    }

    fun numberOfElements(): Int {
        return items.size
    }

    override fun deleteFromDB(realm: Realm) {
        // The flag is saved before the items are cleaned, so the companion query, which skips
        // flagged rows, stops counting this playlist.
        markForDeletion = true
        realm.insertOrUpdate(this)
        DBModelCleaner.remove(realm, AudioModel::class.java, items)
        RealmObject.deleteFromRealm(this)
    }

    companion object {
        fun isAudioModelReferenced(realm: Realm, id: String): Boolean {
            // Realm forbids refresh inside a write transaction, so the latest state is only pulled
            // in outside one.
            if (!realm.isInTransaction) {
                realm.refresh()
            }

            // Any row that is not realm_temp_remove, is unflagged and lists the given id makes the
            // count above zero, which counts as referenced.
            return realm.where(FuturePlaylistModel::class.java).notEqualTo("id", "realm_temp_remove")
                .equalTo("markForDeletion", false).equalTo("items.id", id).count() > 0
        }
    }

}
