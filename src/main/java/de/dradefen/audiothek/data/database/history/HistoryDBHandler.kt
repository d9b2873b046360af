/*
 * Keeps the playback history, meaning AudioModel rows whose lastPlayedAt is above 0, and trims it
 * to its 100 newest entries. getPlayedResults lists the history newest first. deleteOldItems, in
 * an asynchronous transaction, takes the 100th entry as the cutoff and deletes every played item
 * older than it through getPlayedBefore.
 */
package de.dradefen.audiothek.data.database.history

import de.dradefen.audiothek.data.database.loader.audio.AudioListModelDBHandler
import de.dradefen.audiothek.data.model.AudioModel
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class HistoryDBHandler : AudioListModelDBHandler() {

    override fun getItems(): List<AudioModel> {
        Realm.getDefaultInstance().use { realm ->
            return realm.copyFromRealm(getPlayedResults(realm))
        }
    }

    fun getPlayedResults(realm: Realm): RealmResults<AudioModel> {
        if (!realm.isInTransaction)
            realm.refresh()
        return realm.where(AudioModel::class.java)
            .greaterThan("lastPlayedAt", 0)
            .sort("lastPlayedAt", Sort.DESCENDING)
            .findAll()
    }

    fun getPlayedBefore(realm: Realm, item: AudioModel?): RealmResults<AudioModel>? {
        if (item == null)
            // A null item means there is no cutoff, so nothing is deleted.
            return null
        if (!realm.isInTransaction)
            realm.refresh()

        // Example: with 150 played items, the cutoff is the 100th newest entry. Items played
        // strictly before it are deleted, leaving 100. Items sharing the cutoff's timestamp are
        // kept.
        return realm.where(AudioModel::class.java)
            .greaterThan("lastPlayedAt", 0)
            .lessThan("lastPlayedAt", item.lastPlayedAt)
            .findAll()
    }

    // The 100th most recently played item, if the history has grown that far
    private fun getOverflowTimestamp(realm: Realm): AudioModel? {
        val results = getPlayedResults(realm)
        return if (results.size >= 100) results[99] else null
    }

    fun deleteOldItems() {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransactionAsync { transactionRealm ->
                getPlayedBefore(transactionRealm, getOverflowTimestamp(transactionRealm))?.deleteAllFromRealm()
            }
        }
    }

    companion object
}
