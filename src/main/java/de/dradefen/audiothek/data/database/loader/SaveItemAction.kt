package de.dradefen.audiothek.data.database.loader

import io.realm.Realm
import io.realm.RealmModel

/**
 * Interaction to save or update an existing item stored in the Realm database.
 */
class SaveItemAction(private val item: RealmModel) : Function1<Realm, Unit> {

    /**
     * insertOrUpdate overwrites any stored object with the same primary key instead of failing.
     */
    override fun invoke(realm: Realm) {
        realm.insertOrUpdate(item)
    }

}
