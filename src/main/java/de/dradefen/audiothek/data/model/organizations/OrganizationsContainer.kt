/*
 * Top-level container for the organizations list, stored in Realm and mapped by Jackson. After
 * parsing, normalizeParsedData builds a BroadcasterItem that gathers every program set, then
 * normalizes organizations, services and program sets. restoreCache then fills blank synopses from
 * program sets already in the database and passes each service to PublicationServiceRepository.
 * deleteOldRefItems compares this container with a newer one and deletes from Realm the services
 * and program sets that the newer one lacks. programSets is only filled once a broadcaster exists,
 * so both the cache and the deletion steps depend on normalizing first.
 */
package de.dradefen.audiothek.data.model.organizations

import api.ApiModel
import cache.CacheableModel
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import database.RealmProvider
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.OrganizationsListDeserializer
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.PublicationService
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.util.AbstractList
import q.a_2
import q.g_2
import repository.PublicationServiceRepository
import storage.ModelDeleter

@HalResource
open class OrganizationsContainer : RealmModel, RemovableModel, CacheableModel, ApiModel {

    companion object {
        /**
         * Counts the stored containers that the query matches against the id on the items.id path.
         * Any count above zero means the organization is referenced;
         * OrganizationModel.isModelReferenced relies on this.
         */
        fun isOrganizationsModelReferenced(realm: Realm, id: String): Boolean {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.where(OrganizationsContainer::class.java)
            query.n()
            query.g("items.id", id)
            val count = query.count()
            return 0L < count
        }
    }

    override var id: String = "data"
    override var self: String? = null

    @JsonIgnore
    @JsonDeserialize(using = OrganizationsListDeserializer::class)
    private var items: RealmList<OrganizationModel>? = null

    @JsonIgnore
    @Ignore
    var broadcaster: BroadcasterItem? = null

    @JsonIgnore
    var additionalData: String? = null

    @JsonIgnore
    @Ignore
    var loadSuccessful = false

    var tracking: String? = null

    /**
     *  Uses an ObjectMapper to convert the [tracking] string into a [JsonNode].
     */
    @Ignore
    override var trackingNode: JsonNode? = null
        get() {
            if (field == null && !tracking.isNullOrEmpty()) {
                val objectMapper = ObjectMapper()
                field = objectMapper.readTree(tracking)
            }
            return field
        }

    override fun set(data: Any) {
        set((data as OrganizationsContainer))
    }

    open fun set(data: OrganizationsContainer) {
        self = data.self
        // items and broadcaster are shared with data by reference, not copied, so later changes to
        // those lists show in both containers.
        items = data.items
        broadcaster = data.broadcaster
        loadSuccessful = data.loadSuccessful
        data.trackingNode?.let {
            trackingNode = it
            tracking = it.toString()
        }
    }

    override fun normalizeParsedData() {
        // collect the program sets of all publication services and link them to their service
        if (broadcaster == null) {
            broadcaster = BroadcasterItem()
        }
        // create receives the raw items; if items is null, earlier program sets remain in the
        // broadcaster.
        broadcaster?.create(items)

        // normalize all consuming/sub items
        items?.let {
            // Normalization runs top down: each organization, then its services, then each
            // service's program sets.
            for (sub in it) {
                sub.normalizeParsedData()
                sub.getPublicationServices()?.let {
                    for (sub in it) {
                        sub.normalizeParsedData()
                        sub.programSets?.let {
                            for (sub in it) {
                                sub.normalizeParsedData()
                            }
                        }
                    }
                }
            }
        }
    }

    open fun isOffline() = false

    override fun setOffline(ignored: Boolean) {}

    open fun getLastRefresh(): Long = 0

    override fun setLastRefresh(ignored: Long) {}

    /**
     * Builds a new list so that callers can remove entries without touching the Realm lists it was
     * filled from.
     */
    private fun getPublicationServices(): MutableList<PublicationService> {
        val services: MutableList<PublicationService> = ArrayList()
        this.items?.let {
            for (sub in it) {
                sub.getPublicationServices()?.let {
                    services.addAll(it)
                }
            }
        }
        return services
    }

    private fun restoreSynopsisFromCache() {
        // Indexes the fresh program sets by id so that each cached row can find its counterpart.
        val FRESH_PROGRAM_SETS: g_2<String, ProgramSet> = a_2()
        for (ps in programSets) {
            FRESH_PROGRAM_SETS.put(ps.id, ps)
        }
        // restore the synopsis of the program sets from the ones cached in the DB
        assertNotOnMainThread("DB read operation not allowed on main thread")
        // use closes the Realm when the block ends, also when it throws.
        RealmProvider.getRealm().use {
            if (!it.M()) {
                it.N()
            }
            val query = it.where(ProgramSet::class.java)
            query.m()
            val programSetsFromCache = query.findAll()
            val iterProgramSetsFromCache = programSetsFromCache.iterator()
            while (iterProgramSetsFromCache.hasNext()) {
                val mOld = iterProgramSetsFromCache.next()
                // A cached program set without a fresh counterpart yields null and is skipped.
                val mNew = FRESH_PROGRAM_SETS.getOrDefault(mOld.id, null)
                val mNewSynopsis = mNew?.synopsis
                // Only a missing or blank fresh synopsis is replaced. For example, a fresh "" with
                // a cached "Talk" becomes "Talk", while any non-blank fresh text is kept.
                if (mNewSynopsis.isNullOrBlank()) {
                    mNew?.let { m ->
                        m.synopsis = mOld.synopsis
                    }
                }
            }
        }
    }

    /**
     * Depends on programSets, so synopses are only restored after normalizeParsedData has filled
     * the broadcaster.
     */
    override fun restoreCache() {
        // restore Program sets
        restoreSynopsisFromCache()

        // restore PublicationService
        items?.let {
            for (sub in it) {
                sub.getPublicationServices()?.forEach { ps ->
                    PublicationServiceRepository.obtain().obtain(ps)
                }
            }
        }
    }

    override fun isEmpty(): Boolean {
        // Only the list itself is checked; the organizations inside it are not.
        return items.isNullOrEmpty()
    }

    override fun deleteFromDB(realm: Realm) {
        // Organizations are deleted before the container, while its items list can still be read.
        ModelDeleter.delete(realm, OrganizationModel::class.java, items)
        RealmObject.deleteFromRealm(this)
    }

    @JsonProperty("items")
    fun getItems(): RealmList<OrganizationModel>? {
        return items
    }

    @JsonProperty("mt:organizations")
    fun setItems(items: RealmList<OrganizationModel>?) {
        this.items = items
    }

    val programSets: MutableList<ProgramSet>
        get() {
            return broadcaster?.programSets ?: arrayListOf()
        }

    /**
     * Get an OrganizationModel by its [id]. If no model exists with this id,
     * return an empty model.
     *
     * @return an [OrganizationModel] with this [id] or an empty model, if there is not model with this id in the [items].
     */
    fun getOrganizationById(id: String): OrganizationModel {
        // Returns the first match and ignores any later duplicates. The fallback is a new model
        // that is not stored, whose isEmpty reports true.
        val filteredOrganizationModels = items?.filter { id == it.id } ?: listOf()
        for (model in filteredOrganizationModels) {
            return model
        }
        return OrganizationModel()
    }

    fun getServicesById(id: String): AbstractList<PublicationService> {
        // An unknown id and an organization with null services both give a new empty ArrayList.
        return getOrganizationById(id).getPublicationServices() ?: ArrayList()
    }

    /**
     * Deletes entities which are not part of newModel from the current copy.
     * This methods finds publication services and program sets, removes all entries
     * with the corresponding ids in newModel and deletes the leftover items from the DB.
     *
     * @param realm    The responsible RealmInstance.
     * @param newModel The new model to compare with and delete all irrelevant data from.
     */
    fun deleteOldRefItems(realm: Realm, newModel: OrganizationsContainer) {
        val publicationServices = getPublicationServices()
        // removeAll matches by PublicationService.equals, so only the services missing from
        // newModel remain. For example, old A, B, C against new B, C deletes A.
        publicationServices.removeAll(newModel.getPublicationServices())
        val obsoletePublicationServiceIDs = publicationServices.map { it.id }.toTypedArray()
        if (obsoletePublicationServiceIDs.isNotEmpty()) {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.where(PublicationService::class.java)
            query.k(obsoletePublicationServiceIDs)
            val programSets = query.findAll()
            ModelDeleter.deleteResults(realm, PublicationService::class.java, programSets)
        }

        val programSets = this.programSets
        // this.programSets is the broadcaster's own list, so removeAll shrinks it in place. If
        // either container lacks a broadcaster, its side is an empty throwaway list, so nothing is
        // removed from it or, for this container, deleted.
        programSets.removeAll(newModel.programSets)
        val obsoleteProgramSetIDs = programSets.map { it.id }.toTypedArray()
        if (obsoleteProgramSetIDs.isNotEmpty()) {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.where(ProgramSet::class.java)
            query.k(obsoleteProgramSetIDs)
            val programSets = query.findAll()
            ModelDeleter.deleteResults(realm, ProgramSet::class.java, programSets)
        }
    }
}
