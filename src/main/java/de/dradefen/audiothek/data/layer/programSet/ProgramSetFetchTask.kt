/*
 * Fetches a program set page and caches it in Realm. A 404 marks the program set as offline and
 * shows an empty list. When a model loaded from the database has no items, they are rebuilt from
 * the stored AudioModels, in the order set by the gateway's settings.
 */
package de.dradefen.audiothek.data.layer.programSet

import android.os.Handler
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.base.RestException
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort

class ProgramSetFetchTask(val obs: ProgramSetObservable,
                          val gateway: ProgramSetGateway,
                          saveToDatabase: Boolean) : RealmFetchTask<ProgramSet>(obs, gateway, saveToDatabase) {

    override fun onFetchError(handler: Handler, e: Exception) {
        // Only a REST 404 changes the observable. Every error, including a 404, still goes to the
        // base handler afterwards.
        if (e is RestException && e.code == 404) {
            obs.get().isOffline = true
            obs.get().setEmptyListActive()
        }
        super.onFetchError(handler, e)
    }


    override fun isDBModelValid(model: ProgramSet): Boolean {
        return model.hasItems()
    }

    override fun onModelLoadedFromDB(realm: Realm, model: ProgramSet) {
        super.onModelLoadedFromDB(realm, model)
        // A model that already has items is left unchanged. Only an empty item list is filled from
        // the query.
        if (model.hasItems()) {
            return
        }
        val newestFirst = gateway.settings.isNewestFirst
        if (!realm.isInTransaction) {
            realm.refresh()
        }
        // Selects episodes whose program id matches this set and sorts them by publication start.
        // With newest first set, the latest date ends up at index 0.
        val loaded = realm.where(AudioModel::class.java)
                .equalTo("program.id", model.id)
                .sort("publicationStartDateAndTime", if (newestFirst) Sort.DESCENDING else Sort.ASCENDING)
                .findAll()
                ?: return
        val items = RealmList<AudioModel>()
        items.addAll(realm.copyFromRealm(loaded))
        model.items = items
    }
}
