/*
 * Holds one page of program-set search results from a HAL response, with the list read from
 * mt:programSets through a custom deserializer. Like the audio-items page model, it keeps tracking
 * as a string plus a lazily parsed node, pages through the self, next and first links, and stubs
 * out refresh and offline state. Unlike that model, it decides whether another page exists from
 * the next link as well as from the stored flag.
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
import de.dradefen.audiothek.data.hal.realm.ProgramSetListDeserializer
import de.dradefen.audiothek.data.model.ProgramSet
import de.dradefen.audiothek.data.model.RemovableModel

import io.realm.RealmList
import io.realm.RealmModel

import api.ApiModel

@HalResource
open class SearchProgramSetsModel : CacheableModel<SearchProgramSetsModel>, RemovableModel, SortableModel, RealmModel, ApiModel {

    @JsonProperty("mt:programSets")
    @JsonDeserialize(using = ProgramSetListDeserializer::class)
    var items: RealmList<ProgramSet>? = null

    var tracking: String? = null

    /**
     * Parsed on the first read that finds the field null and tracking non-empty. After that the
     * cached node is returned.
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
     * Copies id, links and items from data but sets the flag to false, so afterwards hasNextPage()
     * depends only on whether next is blank.
     */
    override fun set(data: SearchProgramSetsModel) {
        id = data.id
        self = data.self
        next = data.next
        first = data.first
        items = data.items
        hasNextPage = false

        val trackingNode = data.trackingNode

        if (trackingNode != null) {
            this.trackingNode = trackingNode
            tracking = trackingNode.toString()
        }
    }

    override fun restoreCache() {}

    /**
     * Normalizes each program set in the list. A null list is skipped.
     */
    override fun normalizeParsedData() {
        items?.forEach {
            it.normalizeParsedData()
        }
    }

    /**
     * Returns true if the flag is set or next contains any non-whitespace text. For example, with
     * the flag false, next "" or "  " gives false.
     */
    override fun hasNextPage(): Boolean = hasNextPage || !next.isBlank()

    override fun isEmpty(): Boolean = items.isNullOrEmpty()

    override fun getLastRefresh(): Long = 0

    override fun setLastRefresh(lastRefresh: Long) {}

    override fun isOffline(): Boolean = false

    override fun setOffline(offline: Boolean) {}

    /**
     * Empties the items and sets self back to first. next is kept, so hasNextPage() can still be
     * true afterwards.
     */
    fun clear() {
        items?.clear()
        self = first
        hasNextPage = false
    }
}
