/*
 * Shared Realm access for queue models, whose concrete type comes from getModelType. The getter
 * returns a detached copy of the first stored row of that type. getManagedItem finds the managed
 * AudioModel with a matching id.
 */
package de.dradefen.audiothek.data.database.queue

import de.dradefen.audiothek.data.database.loader.ModelDBHandler
import de.dradefen.audiothek.data.model.AudioModel
import io.realm.Realm
import io.realm.RealmModel

abstract class QueueDBHandler<T : RealmModel> : ModelDBHandler<T, AudioModel>() {

    override val model: T?
        get() {
            // If this thread already has a transaction open, the read joins it and leaves the
            // commit to its owner, since beginTransaction cannot be nested.
            Realm.getDefaultInstance().use { realm ->
                val ownsTransaction = !realm.isInTransaction
                if (ownsTransaction) {
                    realm.refresh()
                    realm.beginTransaction()
                }
                var queue = realm.where(getModelType()).findFirst()
                if (queue != null) queue = realm.copyFromRealm(queue)
                if (ownsTransaction) realm.commitTransaction()
                return queue
            }
        }

    override fun getManagedItem(realm: Realm, item: AudioModel): AudioModel? {
        // Realm does not allow refresh during a transaction, so the latest committed rows are
        // pulled in only outside one.
        if (!realm.isInTransaction) {
            realm.refresh()
        }
        return realm.where(AudioModel::class.java)
                .equalTo("id", item.id)
                .findFirst()
    }

    /**
     * Subclasses return their model class; the getter uses it to choose which table to query.
     */
    abstract fun getModelType(): Class<T>
}
