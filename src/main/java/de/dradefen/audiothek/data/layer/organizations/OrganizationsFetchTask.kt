/*
 * Loads the organizations container through a JSON gateway and keeps it in Realm, adding
 * program-set handling on top of the base Realm fetch task. On store, the container's program sets
 * are written as their own ProgramSet objects. On load from the database, those objects are
 * grouped by publication service and attached to every service of every organization. An empty
 * container counts as invalid database data, and old referenced items are deleted before the base
 * cleanup runs.
 */
package de.dradefen.audiothek.data.layer.organizations

import androidx.collection.ArrayMap
import com.fasterxml.jackson.databind.ObjectMapper
import de.dradefen.audiothek.data.base.JsonGateway
import de.dradefen.audiothek.data.base.RealmFetchTask
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer
import de.dradefen.audiothek.data.observable.DataObservable
import io.realm.Realm
import io.realm.RealmList
import java.util.Collections

class OrganizationsFetchTask(observable: DataObservable<OrganizationsContainer>,
                             gateway: JsonGateway<OrganizationsContainer>,
                             saveToDatabase: Boolean)
    : RealmFetchTask<OrganizationsContainer>(observable, gateway, saveToDatabase) {

    /**
     * Old references are removed by comparing oldItem with newItem before the base class does its
     * own cleanup.
     */
    override fun cleanModelData(realm: Realm, oldItem: OrganizationsContainer, newItem: OrganizationsContainer) {
        oldItem.deleteOldRefItems(realm, newItem)
        super.cleanModelData(realm, oldItem, newItem)
    }

    override fun isDBModelValid(model: OrganizationsContainer): Boolean {
        return !model.isEmpty
    }

    override fun onModelLoadedFromDB(realm: Realm, model: OrganizationsContainer) {
        super.onModelLoadedFromDB(realm, model)
        if (model.isEmpty) {
            return
        }

        // Keys are looked up by PublicationService equality, so equal services from different
        // program sets share one list.
        val publicationServiceToProgramSets =
            ArrayMap<PublicationService, RealmList<ProgramSet>>()
        // Refresh brings this Realm up to date with writes made elsewhere. It is skipped while a
        // transaction is open, because refreshing is not allowed then.
        if (!realm.isInTransaction) {
            realm.refresh()
        }
        val loadedSets = realm.where(ProgramSet::class.java).findAll()
        val programSets = ArrayList<ProgramSet>()
        // copyFromRealm gives detached copies, so they can be added to new RealmLists and assigned
        // without a write transaction.
        loadedSets?.also {
            programSets.addAll(realm.copyFromRealm(loadedSets))
        }
        val setsWithPubServices = programSets.filter {
            it.publicationService != null
        }
        for (programSet in setsWithPubServices) {
            var mappingList = publicationServiceToProgramSets[programSet.publicationService]
            if (mappingList == null) {
                mappingList = RealmList()
            }
            mappingList.add(programSet)
            // The list is sorted after each add, so every service's list stays in ProgramSet's
            // natural order.
            Collections.sort(mappingList)
            programSet.publicationService?.also {
                publicationServiceToProgramSets[it] = mappingList
            }
        }
        // Each service gets the list built for an equal service. If no program set points to that
        // service, it gets null.
        model.items?.map {
            it.publicationServices
        }?.filterNotNull()?.forEach { publicationServices ->
            publicationServices.forEach { service ->
                service.programSets = publicationServiceToProgramSets[service]
            }
        }
    }

    /**
     * The program sets come inside the container but are stored as separate ProgramSet objects
     * from JSON. Create-or-update replaces objects that have the same primary key.
     */
    override fun storeMapperJsonToDB(realm: Realm, mapper: ObjectMapper, data: OrganizationsContainer) {
        super.storeMapperJsonToDB(realm, mapper, data)
        realm.createOrUpdateAllFromJson(ProgramSet::class.java, mapper.writeValueAsString(data.programSets))
    }
}
