/*
 * Loads one playlist, chosen by playlistId, from the default Realm as a detached copy, and finds
 * managed audio items by id for the generic handler. The read joins any transaction already open
 * on this thread instead of starting a nested one.
 */
package de.dradefen.audiothek.data.database.playlist

import de.dradefen.audiothek.data.database.loader.ModelDBHandler
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import io.realm.Realm

class PlaylistDBHandler(@JvmField val playlistId: String) : ModelDBHandler<PlaylistModel, AudioModel>() {

    override val model: PlaylistModel?
        get() {
            Realm.getDefaultInstance().use { realm ->
                val ownTransaction = !realm.isInTransaction
                if (ownTransaction) {
                    realm.refresh()
                    realm.beginTransaction()
                }
                // The "id" field is matched against playlistId; with no match the getter returns
                // null.
                var playlist = realm.where(PlaylistModel::class.java)
                        .equalTo("id", playlistId)
                        .findFirst()
                // The copy stays usable after the Realm closes at the end of use.
                if (playlist != null) playlist = realm.copyFromRealm(playlist)
                if (ownTransaction) realm.commitTransaction()
                return playlist
            }
        }

    override fun getManagedItem(realm: Realm, item: AudioModel): AudioModel? {
        return realm.where(AudioModel::class.java)
                .equalTo("id", item.id)
                .findFirst()
    }
}
