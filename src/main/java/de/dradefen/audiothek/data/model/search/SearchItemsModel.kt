/*
 * Holds one page of audio search results from a HAL response, with the items read from mt:items
 * through a custom list deserializer. Tracking data is kept twice: as a raw JSON string and as a
 * JsonNode that is parsed from that string on first read. set copies both from another page.
 * Paging depends on the self, next and first links, and clear() sets self back to first. Refresh
 * time and offline state are fixed at 0 and false, and their setters do nothing.
 */
package de.dradefen.audiothek.data.model.search

import cache.CacheableModel
import cache.SortableModel

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.annotation.JsonDeserialize

import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.AudioModelListDeserializer
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.RemovableModel

import io.realm.RealmList
import io.realm.RealmModel

import api.ApiModel

@HalResource
open class SearchItemsModel : CacheableModel<SearchItemsModel>, RemovableModel, SortableModel, RealmModel, ApiModel {

    @JsonProperty("mt:items")
    @JsonDeserialize(using = AudioModelListDeserializer::class)
    var items: RealmList<AudioModel>? = null

    var tracking: String? = null

    /**
     * The node is parsed lazily. The first read that finds a null field and a non-empty tracking
     * string parses the string and stores the result, so later reads reuse it. A malformed string
     * makes readTree throw.
     */
    override var trackingNode: JsonNode? = null
        get() {
            if (field == null) {
                if (!tracking.isNullOrEmpty()) {
                    field = ObjectMapper().readTree(tracking)
                }
            }
            return field
        }
        set

    @JsonIgnore
    var hasNextPage = false

    @JsonIgnore
    override var id: String = ""

    override var self: String = ""
        get() = field
        set

    override var next: String = ""
        get() = field
        set

    open var first: String = ""
        get() = field
        set

    val isFirstPage: Boolean
        get() = first.contentEquals(self)

    /**
     * Copies the links, items and next-page flag from data. id is taken from data.self, not from
     * data.id. The tracking string is replaced only when data has a node, so a page without
     * tracking keeps the one already stored.
     */
    override fun set(data: SearchItemsModel) {
        id = data.self
        self = data.self
        next = data.next
        first = data.first
        items = data.items
        hasNextPage = data.hasNextPage

        val trackingNode = data.trackingNode

        if (trackingNode != null) {
            this.trackingNode = trackingNode
            tracking = trackingNode.toString()
        }
    }

    override fun restoreCache() {}

    /**
     * Normalizes each item and then the program attached to it, if there is one. A null list is
     * skipped.
     */
    override fun normalizeParsedData() {
        items?.forEach {
            it.normalizeParsedData()

            it.program?.normalizeParsedData()
        }
    }

    override fun hasNextPage(): Boolean = hasNextPage

    override fun isEmpty(): Boolean = items.isNullOrEmpty()

    override fun getLastRefresh(): Long = 0

    override fun setLastRefresh(lastRefresh: Long) {}

    override fun isOffline(): Boolean = false

    override fun setOffline(offline: Boolean) {}

    /**
     * After clear, self equals first, so isFirstPage reads true. The next link is left as it was.
     */
    fun clear() {
        items?.clear()
        self = first
        hasNextPage = false
    }
}
