/*
 * Base for handlers that write a model of type T to Realm and look up managed items of a removable
 * type U. save opens the default Realm, inserts or overwrites the item in a blocking transaction,
 * then closes the instance.
 */
package de.dradefen.audiothek.data.database.loader

import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.Realm
import io.realm.RealmModel

abstract class ModelDBHandler<T : RealmModel, U> where U : RealmModel, U : RemovableModel {

    fun save(item: T) {
        Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { transactionRealm -> transactionRealm.copyToRealmOrUpdate(item) }
        }
    }

    abstract fun getModel(): T?

    abstract fun getManagedItem(realm: Realm, item: U): U?
}
