/*
 * Supplies the download list from the default Realm: every AudioModel with a nonzero
 * downloadStatus, newest download action first, returned as detached copies. Picking an item
 * writes it back asynchronously.
 */
package de.dradefen.audiothek.data.download.list

import de.dradefen.audiothek.data.database.loader.audio.AudioListInteractor
import de.dradefen.audiothek.data.database.loader.audio.AudioListModelDBHandler
import de.dradefen.audiothek.data.model.AudioModel

import io.realm.Realm
import io.realm.Sort

import java.util.concurrent.ExecutorService

class DownloadListInteractor(service: ExecutorService) : AudioListInteractor(service) {

    override fun createDBManager(): AudioListModelDBHandler {
        return object : AudioListModelDBHandler() {
            override fun getItems(): List<AudioModel> {
                // Refreshing only outside a transaction makes the query see the latest committed
                // writes.
                Realm.getDefaultInstance().use { realm ->
                    if (!realm.isInTransaction) realm.refresh()
                    // every item with a download status other than 0, newest download action first
                    return realm.copyFromRealm(realm.where(AudioModel::class.java)
                        .notEqualTo("downloadStatus", 0)
                        .sort("lastDownloadAction", Sort.DESCENDING).findAll())
                }
            }
        }
    }

    override fun pickItem(item: AudioModel) {
        // Cleared before the async upsert so the stored copy carries no similar items.
        item.similarItems = null
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { transactionRealm -> transactionRealm.copyToRealmOrUpdate(item) }
        }
    }
}
