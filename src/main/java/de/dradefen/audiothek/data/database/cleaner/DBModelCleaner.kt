/*
 * Deletes Realm objects of one class from a list or query result, but only those nothing else
 * still references. Both remove overloads take a snapshot of the collection, which keeps its size
 * and order while members are deleted, and pass it to removeUnreferenced. That method looks up
 * each item again by id in the given Realm. It skips items that are not found or are not valid
 * managed proxies. Each remaining item decides through isModelReferenced whether it stays, and
 * deleteFromDB removes it if not.
 */
package de.dradefen.audiothek.data.database.cleaner

import de.dradefen.audiothek.data.base.BaseModel
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.OrderedRealmCollectionSnapshot
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmResults
import io.realm.internal.RealmObjectProxy

class DBModelCleaner {

    companion object {

        fun <T> remove(
            realm: Realm,
            className: Class<T>,
            list: RealmList<T>?
        ) where T : RealmModel, T : RemovableModel, T : BaseModel<T> {
            // A null list does nothing.
            list?.createSnapshot()?.let { snapshot -> removeUnreferenced(realm, className, snapshot) }
        }

        fun <T> remove(
            realm: Realm,
            className: Class<T>,
            results: RealmResults<T>?
        ) where T : RealmModel, T : RemovableModel, T : BaseModel<T> {
            results?.createSnapshot()
                ?.let { snapshot -> removeUnreferenced(realm, className, snapshot) }
        }

        fun <T> removeUnreferenced(
            realm: Realm,
            className: Class<T>,
            snapshot: OrderedRealmCollectionSnapshot<T>
        ) where T : RealmModel, T : RemovableModel, T : BaseModel<T> {
            snapshot
                .map { item ->
                    if (!realm.isInTransaction)
                        // Refreshing outside a transaction lets the lookup see the latest
                        // committed rows. Realm does not allow refresh inside a transaction.
                        realm.refresh()
                    // A null id, or an id with no row, gives null, which the next step skips.
                    return@map realm.where(className)
                        .equalTo("id", item?.id)
                        .findFirst()
                }
                .onEach { item ->
                    if (item == null)
                        return@onEach
                    if (RealmObject.isValid(item) && item is RealmObjectProxy) {
                        if (!item.isModelReferenced(realm)) {
                            item.deleteFromDB(realm)
                        }
                    }
                }
        }
    }
}
