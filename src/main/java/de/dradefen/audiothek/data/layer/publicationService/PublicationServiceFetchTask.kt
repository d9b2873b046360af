package de.dradefen.audiothek.data.layer.publicationService

import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

/**
 * Little Helper task to guarantee that ProgramSets are included in the database OBJECT.
 */
class PublicationServiceFetchTask(
    observable: DataObservable<PublicationService>,
    gateway: JsonGateway<PublicationService>,
    saveToDatabase: Boolean
) : RealmFetchTask<PublicationService>(
    observable, gateway, saveToDatabase
) {
    /**
     * A cached service counts as valid only when numberOfElements is above zero; otherwise it is
     * not accepted as a database result.
     */
    override fun isDBModelValid(model: PublicationService): Boolean {
        return model.numberOfElements > 0
    }

    override fun onModelLoadedFromDB(realm: Realm, model: PublicationService) {
        super.onModelLoadedFromDB(realm, model)
        /**
         * If PublicationService has pre-loaded ProgramSets, we will use these instead of gathering them from db,
         * otherwise we fetch them and have then ready on refreshed db.
         */
        if (model.programSetSize == 0) {
            // refresh brings this Realm up to date so program sets written on other threads are
            // visible; it is skipped while a transaction is open.
            if (!realm.isInTransaction) {
                realm.refresh()
            }
            val programSetCacheResults =
                realm.where(ProgramSet::class.java).equalTo("publicationService.id", model.id)
                    .sort("title", Sort.ASCENDING).findAll()
            if (programSetCacheResults != null) {
                val programSetList = RealmList<ProgramSet>()
                // Detached copies stay readable after this Realm is closed.
                programSetList.addAll(realm.copyFromRealm(programSetCacheResults))
                model.programSets = programSetList
            }
        }
    }
}
