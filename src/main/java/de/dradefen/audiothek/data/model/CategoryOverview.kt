/*
 * Keeps the editorial category list as a Realm record with a fixed primary key, parsed by Jackson
 * from a HAL resource. Incoming JSON fills items through a custom deserializer and tracking
 * through a JsonNode. set copies a fresh parse into this record, keeping both the node and its
 * string form. getTrackingNode rebuilds the node lazily from the stored string. The cache members
 * are no-ops, so the record never reports itself offline or refreshed.
 */
package de.dradefen.audiothek.data.model

import common.CacheableModel

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCategoryListDeserializer

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey

import api.ApiModel

import persistence.ModelDeleter

@HalResource
open class CategoryOverview : RealmModel, CacheableModel, RemovableModel, ApiModel {
    @PrimaryKey
    override var id: String = "categoryOverview"
    override var self: String? = null
    @JsonProperty(access = JsonProperty.Access.READ_ONLY)
    var tracking: String? = null

    @JsonIgnore
    @JsonDeserialize(using = EditorialCategoryListDeserializer::class)
    @get:JsonProperty("items")
    @set:JsonProperty("mt:editorialCategories")
    var items: RealmList<EditorialCategory>? = null

    @JsonIgnore
    var additionalData: String? = null

    @Ignore
    @JsonProperty(access = JsonProperty.Access.WRITE_ONLY, value = "tracking")
    private var trackingNode: JsonNode? = null

    /**
     * The child categories are deleted first, while this object and its items list are still
     * valid.
     */
    override fun deleteFromDB(realm: Realm) {
        ModelDeleter.deleteAll(realm, EditorialCategory::class.java, items)
        RealmObject.deleteFromRealm(this)
    }

    /**
     * When only the stored string exists, it is parsed once and then cached. A null or empty
     * string leaves the result null.
     */
    override fun getTrackingNode(): JsonNode? {
        if (trackingNode == null && !tracking.isNullOrEmpty()) {
            trackingNode = ObjectMapper().readTree(tracking)
        }
        return trackingNode
    }

    open fun setTrackingNode(trackingNode: JsonNode?) {
        this.trackingNode = trackingNode
    }

    override fun normalizeParsedData() {
        items?.forEach { it.normalizeParsedData() }
    }

    override fun set(apiModel: Any) {
        set(apiModel as CategoryOverview)
    }

    // Items are only replaced when the new data contains them.
    fun set(data: CategoryOverview) {
        this.self = data.self
        if (data.items != null) {
            this.items = data.items
        }
        // Tracking is stored both as a node and as its string form, so the Realm copy stays in
        // step. Absent tracking keeps the old values.
        data.getTrackingNode()?.let {
            setTrackingNode(it)
            this.tracking = it.toString()
        }
    }

    override fun setOffline(offline: Boolean) {}
    override fun isOffline(): Boolean = false
    override fun getLastRefresh(): Long = 0L
    override fun setLastRefresh(time: Long) {}
    /**
     * A null items list also counts as empty.
     */
    override fun isEmpty(): Boolean = items?.isEmpty() ?: true
    override fun restoreCache() {}

    companion object {
        fun containsCategory(realm: Realm, id: String): Boolean {
            // Opens a write transaction if none is active and leaves it open. The query counts
            // overview records whose items include one with this id.
            if (!realm.isInTransaction) realm.beginTransaction()
            return realm.where(CategoryOverview::class.java)
                .alwaysTrue()
                .equalTo("items.id", id)
                .count() > 0
        }
    }
}
