/*
 * Reads the single stored playlist container from the default Realm as a detached copy, and finds
 * managed playlists by id for the generic handler it extends. The read opens its own transaction
 * only when none is running, so it also works inside a write already open on this thread.
 */
package de.dradefen.audiothek.data.database.playlist

import de.dradefen.audiothek.data.database.loader.ModelDBHandler
import de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import io.realm.Realm

class PlaylistContainerDBHandler : ModelDBHandler<PlaylistContainerModel, PlaylistModel>() {

    override val model: PlaylistContainerModel?
        get() {
            // use closes the Realm instance when the block ends, so the result must be detached
            // with copyFromRealm before returning.
            Realm.getDefaultInstance().use { realm ->
                val ownsTransaction = !realm.isInTransaction
                if (ownsTransaction) {
                    realm.refresh()
                    realm.beginTransaction()
                }
                // Takes whichever container row comes first; if none is stored, null is returned.
                var playlistContainer = realm.where(PlaylistContainerModel::class.java).findFirst()
                if (playlistContainer != null) playlistContainer = realm.copyFromRealm(playlistContainer)
                if (ownsTransaction) realm.commitTransaction()
                return playlistContainer
            }
        }

    override fun getManagedItem(realm: Realm, item: PlaylistModel): PlaylistModel? {
        return realm.where(PlaylistModel::class.java)
                .equalTo("id", item.id)
                .findFirst()
    }
}
