/*
 * Realm-stored, HAL-parsed model of an editorial category: a titled page made of PageSection
 * entries, with paging links (self, next, first) and tracking data. Freshly parsed data is merged
 * into a stored instance through set, and normalizeParsedData rewrites the image link. clear
 * resets the paging position to the first page. Tracking is held twice: as a JSON string that
 * Realm persists, and as an unpersisted JsonNode that is lazily rebuilt from that string.
 * Companion queries count categories whose sections, teasers, items or collections carry a given
 * id, so other models can tell whether they are still referenced.
 */
package de.dradefen.audiothek.data.model

import cache.CacheableModel
import cache.SortableModel

import cleanup.ModelDeleter

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper

import de.dradefen.audiothek.data.hal.annotation.HalResource

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore

import api.ApiModel

import image.ImageUrlNormalizer

@HalResource
open class EditorialCategory : RealmModel, CacheableModel<EditorialCategory>, RemovableModel, SortableModel, ApiModel {
    private var id: String = ""

    private var self: String = ""
    private var next: String = ""
    /**
     * Defaults to "0", not blank, so getFirst falls back to self only after first has been
     * explicitly set to a blank value.
     */
    private var first: String = "0"

    private var title: String = ""
    private var sections: RealmList<PageSection>? = null
    @JsonIgnore
    private var imageLink: String? = null

    @JsonIgnore
    private var additionalData: String? = null

    private var tracking: String? = null

    /**
     * Nothing is stored here: the getter always returns 0 and the setter discards its value.
     */
    override var lastRefresh: Long
        get() = 0L
        set(value) {}

    override var isOffline: Boolean
        get() = false
        set(value) {}

    override fun getId() = id
    override fun getSelf() = self
    override fun getNext() = next
    /**
     * A blank first means the self link doubles as the first page, e.g. first "" and self "/c/1"
     * gives "/c/1".
     */
    open fun getFirst() = if (first.isBlank()) getSelf() else first

    fun getSections() = sections

    @JsonProperty("imageLink")
    fun getImageLink(): String? {
        return imageLink
    }

    override fun normalizeParsedData() {
        imageLink = ImageUrlNormalizer.normalize(imageLink)
    }

    fun getTitle() = title

    fun getAdditionalData() = additionalData

    override fun setId(id: String) {
        this.id = id
    }

    open fun setSelf(self: String) {
        this.self = self
    }

    open fun setNext(next: String) {
        this.next = next
    }

    open fun setFirst(first: String) {
        this.first = first
    }

    /**
     * Parsing reads the image from "mt:image", while the getter above writes it out as
     * "imageLink".
     */
    @JsonProperty("mt:image")
    fun setImageLink(imageLink: String?) {
        this.imageLink = imageLink
    }

    fun setTitle(title: String) {
        this.title = title
    }

    fun setSections(sections: RealmList<PageSection>?) {
        this.sections = sections
    }

    fun setAdditionalData(additionalData: String?) {
        this.additionalData = additionalData
    }

    fun getTracking() = tracking

    fun setTracking(tracking: String?) {
        this.tracking = tracking
    }

    override fun restoreCache() {
        //not needed
    }

    /**
     * Empties the sections and points self back at the first page, so the next load starts from
     * the beginning.
     */
    fun clear() {
        sections?.clear()
        setSelf(getFirst())
    }

    override fun hasNextPage(): Boolean = !getNext().isBlank()

    /**
     * Counts as empty when there is no title, or when sections is null or has no entries.
     */
    override fun isEmpty(): Boolean =
        title.isEmpty() || sections.isNullOrEmpty()

    override fun deleteFromDB(realm: Realm) {
        // This queries every Teaser in the Realm, not only this category's, and hands them all to
        // deleteRelated.
        val teasers = realm.where(Teaser::class.java).findAll()
        ModelDeleter.cascade.deleteRelated(realm, Teaser::class.java, teasers)

        ModelDeleter.cascade.deleteModels(realm, PageSection::class.java, sections)
        // Runs last, because a managed Realm object's fields can no longer be read once it is
        // deleted.
        RealmObject.deleteFromRealm(this)
    }

    override fun isModelReferenced(realm: Realm) =
        CategoryOverview.containsCategory(realm, getId())


    /**
     * Merges rather than replaces: the image link and sections change only when the incoming
     * values are non-null, and tracking changes only when the incoming object yields a node. All
     * other fields are copied as they are.
     */
    override fun set(data: EditorialCategory) {
        setId(data.getId())
        setSelf(data.getSelf())
        setFirst(data.getFirst())
        setNext(data.getNext())
        if (data.getImageLink() != null) {
            setImageLink(data.getImageLink())
        }

        setTitle(data.getTitle())
        data.sections?.let {
            sections = it
        }

        // getTrackingNode on data parses its string if needed. Storing the node's toString keeps
        // the persisted string in step with the node.
        data.getTrackingNode()?.let {
            setTrackingNode(it)
            tracking = it.toString()
        }
    }

    /**
     * Both hashing and equality use only the id, so two instances with the same id count as equal
     * whatever their contents.
     */
    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EditorialCategory) {
            return false
        }
        val category = other as EditorialCategory
        return id == category.id
    }

    @Ignore
    private var trackingNode: JsonNode? = null

    override fun getTrackingNode(): JsonNode? {
        if (trackingNode == null && !tracking.isNullOrEmpty()) {
            val m = ObjectMapper()
            trackingNode = m.readTree(tracking)
        }
        return trackingNode
    }

    open fun setTrackingNode(trackingNode: JsonNode?) {
        this.trackingNode = trackingNode
    }

    override fun toString(): String =
        "EditorialCategory{id: $id, title: $title, sections: ${sections?.toList()}}"

    /**
     * Returns the first section whose type equals key, or null when there is no match or sections
     * is null.
     */
    fun get(key: String): PageSection? {
        return sections?.find { section -> section.getType() == key }
    }

    companion object {
        /**
         * Opens a transaction if none is active and returns without closing it, so the caller must
         * commit or cancel. The query follows the link path into each category's sections.
         */
        fun isPageSectionReferenced(realm: Realm, id: String): Boolean {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            return realm.where(EditorialCategory::class.java).equalTo("sections.id", id).count() > 0
        }

        fun isTeaserReferenced(realm: Realm, id: String): Boolean {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            return realm.where(EditorialCategory::class.java).equalTo("sections.teasers.id", id).count() > 0
        }

        fun isAudioModelReferenced(realm: Realm, id: String): Boolean {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            return realm.where(EditorialCategory::class.java).equalTo("sections.teasers.item.id", id).count() > 0
        }

        fun isCollectionReferenced(realm: Realm, id: String): Boolean {
            if (!realm.isInTransaction) {
                realm.beginTransaction()
            }
            return realm.where(EditorialCategory::class.java).equalTo("sections.teasers.collection.id", id).count() > 0
        }
    }
}
