/*
 * Holds the cached home page as a Realm object with a fixed id, its page sections, the self link
 * and a tracking JSON string. Fresh data is copied in through set, while lastRefreshTime and the
 * offline flag record cache state. Lookups find sections by type or walk their teasers to
 * editorial collections. The companion checks whether any stored home page still points at a given
 * section, teaser, collection or audio item id.
 */
package de.dradefen.audiothek.data.model.home

import base.CacheableModel

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PageSection
import de.dradefen.audiothek.data.model.RemovableModel
import de.dradefen.audiothek.data.model.Teaser

import database.ModelDeleter

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.a1_2
import io.realm.annotations.Ignore

import api.ApiModel

@HalResource
open class HomePageModel : RealmModel, CacheableModel<HomePageModel>, RemovableModel, ApiModel {
    /**
     * Defaults to "home" for every instance.
     */
    override var id: String = "home"

    private var lastRefreshTime: Long = 0

    var sections: RealmList<PageSection> = RealmList()

    override var self: String? = null

    var tracking: String? = null

    /**
     * Excluded from JSON output and marked transient; set copies it from the source instance.
     */
    @JsonIgnore
    @Transient
    private var isOfflineVar: Boolean = false

    // Parsed lazily from the stored tracking string and kept afterwards
    @Ignore
    override var trackingNode: JsonNode? = null
        get() {
            if (field == null) {
                // Null or empty tracking leaves the field null, so later reads try again; readTree
                // throws on malformed JSON.
                tracking?.takeIf { it.isNotEmpty() }?.let {
                    field = ObjectMapper().readTree(tracking)
                }
            }
            return field
        }

    @JsonIgnore
    var additionalData: String? = null

    override fun restoreCache() {
    }

    /**
     * Empty means no sections, regardless of refresh time or tracking.
     */
    override fun isEmpty(): Boolean {
        return sections.isEmpty()
    }

    override fun deleteFromDB(realm: Realm) {
        // Delete all teasers
        val teasers = realm.z0(Teaser::class.java).h()

        // This model's own sections are removed after the teasers, and the final call receives
        // this model itself.
        ModelDeleter.deleteResults(realm, Teaser::class.java, teasers)
        ModelDeleter.deleteList(realm, PageSection::class.java, sections)

        a1_2.c(this)
    }

    override fun normalizeParsedData() {
        // no op
    }

    /**
     * Searches every teaser model across all sections, keeping only EditorialCollection instances;
     * the first with a matching id gives the title, otherwise null.
     */
    fun getCollectionTitle(id: String): String? {
        val collections = sections.flatMap { pageSection ->
            pageSection.teasers.mapNotNull { it.model }
                .filterIsInstance<EditorialCollection>()
        }

        return collections.firstOrNull { it.id == id }
            ?.title
    }

    /**
     * id is not copied. Sections are cleared before addAll, so repeated calls do not pile up
     * entries. Tracking is replaced only when the source has a parsed node, so a source without
     * tracking keeps the old values.
     */
    override fun set(data: HomePageModel) {
        additionalData = data.additionalData
        self = data.self
        lastRefreshTime = data.lastRefreshTime
        isOfflineVar = data.isOfflineVar
        sections.clear()
        sections.addAll(data.sections)
        data.trackingNode?.let {
            trackingNode = it
            tracking = it.toString()
        }
    }

    /**
     * Matches a section by its type; with duplicate types, the first in list order is returned.
     */
    fun get(key: String): PageSection? {
        return sections.firstOrNull { pageSection ->
            pageSection.type == key
        }
    }

    open fun getLastRefresh(): Long {
        return lastRefreshTime
    }

    override fun setLastRefresh(time: Long) {
        lastRefreshTime = time
    }

    open fun isOffline(): Boolean {
        return isOfflineVar
    }

    override fun setOffline(isOffline: Boolean) {
        this.isOfflineVar = isOffline
    }

    companion object {
        private const val PROPERTY_SECTION_ID = "sections.id"
        private const val PROPERTY_TEASER_ID = "sections.teasers.id"
        /**
         * The four checks differ only in the property path; each returns true when c() on the
         * query reports more than zero matches.
         */
        fun isPageSectionReferenced(realm: Realm, id: String): Boolean {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.z0(HomePageModel::class.java)
            query.n()
            query.g(PROPERTY_SECTION_ID, id)
            return query.c() > 0
        }

        fun isTeaserReferenced(realm: Realm, id: String): Boolean {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.z0(HomePageModel::class.java)
            query.n()
            query.g(PROPERTY_TEASER_ID, id)
            return query.c() > 0
        }

        fun isCollectionReferenced(realm: Realm, id: String): Boolean {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.z0(HomePageModel::class.java)
            query.n()
            query.g("sections.teasers.collection.id", id)
            return query.c() > 0
        }

        fun isAudioModelReferenced(realm: Realm, id: String): Boolean {
            if (!realm.M()) {
                realm.N()
            }
            val query = realm.z0(HomePageModel::class.java)
            query.n()
            query.g("sections.teasers.item.id", id)
            return query.c() > 0
        }
    }
}
