package de.dradefen.audiothek.data.download.status

import database.ModelDeleter
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.utils.queryByIds
import io.realm.Realm

/**
 * Deletes a list of items from a provided DB instance.
 *
 * @param obsoleteItems The items to be deleted from the DB
 */
class DeleteItemsFromDBAction(
    private val obsoleteItems: List<AudioModel>
) : (Realm) -> Unit {

    /**
     * Items are looked up again by id in the passed realm. Only entries found there are deleted.
     */
    override fun invoke(realm: Realm) {
        val obsoleteIds = obsoleteItems.map { it.id }
        val deletingItems = realm.queryByIds(
            obsoleteIds,
            AudioModel::class.java
        )

        ModelDeleter.delete(
            realm,
            AudioModel::class.java,
            deletingItems
        )
    }

}
