/*
 * Deletes obsolete models from Realm as a no-argument callable, running inside a Realm from
 * RealmProvider and looking up each entry through the given source.
 */
package de.dradefen.audiothek.data.database.loader

import realmaccess.RealmProvider
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.RealmModel
import io.realm.RealmObject
import dbhandler.DbHandlerSource
import markers.Initializable

class CleanManagedModelSyncAction(
    private val obsoleteItems: List<RealmModel?>,
    private val source: DbHandlerSource<RealmModel, RealmModel?>
) : Function0<Unit> {

    override fun invoke() {
        RealmProvider.executeWithRealm { realm ->

            // Delete each obsolete managed item from the DB unless it is still referenced.
            obsoleteItems.forEach { obsolete ->
                run {
                    // A null result from find means no stored match, so that entry is skipped;
                    // null entries in obsoleteItems are passed to find unchanged.
                    source.find(realm, obsolete)?.also { item ->
                        if (item is Initializable) {
                            // Only objects backed by the open Realm are deleted; unmanaged copies
                            // are left alone.
                            if (RealmObject.isManaged(item)) {
                                val removableItem = item as RemovableModel
                                // Items that are still referenced are kept, so shared data
                                // survives the clean-up.
                                if (!removableItem.isModelReferenced(realm)) {
                                    removableItem.deleteFromDB(realm)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
