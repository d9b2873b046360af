/*
 * Writes and removes AudioModel records in Realm, matching stored and incoming items by their "id"
 * field. save merges each incoming item into a copy of the stored record, or inserts it when none
 * exists. cleanManagedModelSync is scheduled through RealmProvider.executeAsync and deletes
 * matching records that are managed and unreferenced. Both commit only a transaction they opened
 * themselves.
 */
package de.dradefen.audiothek.data.database.loader.audio

import realmaccess.RealmProvider
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.utils.toMutableArrayList
import io.realm.RealmObject
import markers.Initializable

abstract class AudioListModelDBHandler {

    fun cleanManagedModelSync(obsoleteItems: List<AudioModel>) {
        RealmProvider.executeAsync {
            RealmProvider.executeWithRealm { realm ->
                val ownsTransaction = !realm.isInTransaction

                // Delete each obsolete managed item from the DB unless it is still referenced.
                obsoleteItems.forEach { obsolete ->
                    run {
                        // The transaction is started on the first pass, and later passes see it as
                        // already open; with an empty list none is begun.
                        if (!realm.isInTransaction) {
                            realm.beginTransaction()
                        }
                        val item = realm.where(AudioModel::class.java)
                            .equalTo("id", obsolete.getId()).findFirst()
                        if (item is Initializable) {
                            if (RealmObject.isManaged(item)) {
                                if (!item.isModelReferenced(realm)) {
                                    item.deleteFromDB(realm)
                                }
                            }
                        }
                    }
                }
                // If the caller was already in a transaction, ownsTransaction is false and
                // committing is left to the caller.
                if (ownsTransaction && realm.isInTransaction) realm.commitTransaction()
            }
        }
    }

    fun save(items: List<AudioModel>) {
        RealmProvider.executeWithRealm { realm ->
            val ownsTransaction = !realm.isInTransaction
            items.toMutableArrayList().forEach { item ->
                if (!realm.isInTransaction) {
                    realm.beginTransaction()
                }
                val existingItem = realm.where(AudioModel::class.java)
                    .equalTo("id", item.getId()).findFirst()

                // Update existing item from realm if it exists
                if (existingItem != null) {
                    // copyFromRealm returns an unmanaged copy, so set and updateInteractions
                    // change it outside the managed object, and insertOrUpdate then writes it back
                    // under the same id.
                    val result = realm.copyFromRealm(existingItem)

                    if (result != null) {
                        result.set(item)
                        result.updateInteractions(item)
                        realm.insertOrUpdate(result)
                    }
                } else {
                    // Create
                    realm.insertOrUpdate(item)
                }
            }
            if (ownsTransaction && realm.isInTransaction) realm.commitTransaction()
        }
    }
}
