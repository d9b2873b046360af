/*
 * Loads bookmarked audio items from the default Realm, newest bookmark first, as detached copies
 * that stay usable after the Realm closes.
 */
package de.dradefen.audiothek.data.database.bookmarks

import de.dradefen.audiothek.data.database.loader.audio.AudioListModelDBHandler
import de.dradefen.audiothek.data.model.AudioModel
import io.realm.Realm
import io.realm.Sort

class BookmarkDBHandler: AudioListModelDBHandler() {
    override fun getItems(): List<AudioModel> {
        // use closes this Realm instance even when the query throws.
        Realm.getDefaultInstance().use { realm ->
            if (!realm.isInTransaction) realm.refresh()
            return realm.copyFromRealm(realm
                    .where(AudioModel::class.java)
                    .greaterThan("bookmarkTime", 0)
                    .sort("bookmarkTime", Sort.DESCENDING)
                    .findAll())
        }
    }
}
