/*
 * Keeps the autopilot recommendation list with a current head and next item, under the fixed id
 * "autopilot". The list is read from "mt:recommendedItems". setDefault seeds head and next from
 * the front of the list, and pickNextRecommendation chooses what follows. set merges a newer copy
 * without replacing a longer list or a set head and next with nothing. The model never reports a
 * further page.
 */
package de.dradefen.audiothek.data.model.autopilot

import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import contract.CacheableModel
import contract.PageableModel
import de.dradefen.audiothek.data.hal.annotation.HalResource
import de.dradefen.audiothek.data.hal.realm.EditorialCategoryListDeserializer
import de.dradefen.audiothek.data.model.RemovableModel
import io.realm.RealmList
import io.realm.RealmModel
import java.util.Random

@HalResource
open class AutopilotModel : RealmModel, CacheableModel<AutopilotModel>,
    RemovableModel, PageableModel {

    @JsonIgnore
    override var id = "autopilot"

    @JsonIgnore
    var headItem: RecommendedItemModel? = null

    @JsonIgnore
    var nextItem: RecommendedItemModel? = null

    override var lastRefresh: Long
        get() = 0L
        set(lastRefresh) {}

    override var isOffline: Boolean
        get() = false
        set(offline) {}

    override var next = ""

    /**
     * Only the setter is bound to a JSON name, so the list is read from "mt:recommendedItems"
     * through EditorialCategoryListDeserializer.
     */
    @JsonIgnore
    @set:JsonProperty(value = "mt:recommendedItems")
    @JsonDeserialize(using = EditorialCategoryListDeserializer::class)
    var items: RealmList<RecommendedItemModel>? = null

    /**
     * A blank value reads back as self, so when set() copies first from a model that has none, it
     * stores that model's self link.
     */
    open var first = ""
        get() = if (field.isBlank()) {
            self
        } else {
            field
        }

    open var self = ""

    override fun hasNextPage(): Boolean {
        return false
    }

    override fun isEmpty(): Boolean {
        return self.isEmpty() || headItem == null || items == null || items?.isEmpty() ?: return true
    }

    override fun normalizeParsedData() {
    }

    fun clear() {
        items = null
        headItem = null
        nextItem = null
    }

    /**
     * Prefers the first item that is not taken yet, then a random item other than head and next,
     * then any random item.
     */
    fun pickNextRecommendation(takenIds: Set<String>, headId: String?, nextId: String?): RecommendedItemModel? {
        val allowedItems = items?.filter { recommendation ->
            !takenIds.contains(recommendation.item?.id)
        }
        // Returns the first untaken item in list order; a random choice happens only when every
        // item's id is in takenIds.
        allowedItems?.forEach { return it }

        // Example: with items A, B and C all taken, head A and next B, only C passes this filter
        // and is returned.
        val otherItems = items?.filter { recommendation -> !arrayOf(headId, nextId).contains(recommendation.item?.id) }
        if (!otherItems.isNullOrEmpty()) {
            return otherItems[Random().nextInt(otherItems.size)]
        }
        if (!items.isNullOrEmpty()) {
            items?.run {
                return this[Random().nextInt(size)]
            }
        }
        return null
    }

    override fun restoreCache() {
    }

    fun setDefault() {
        // A null or empty list leaves head and next unchanged; a single item sets head but keeps
        // any earlier nextItem.
        if (items.isNullOrEmpty()) return
        items?.run {
            headItem = items?.first()
            if (size > 1) {
                nextItem = this[1]
            }
        }
    }

    override fun set(data: AutopilotModel) {
        self = data.self
        next = data.next
        first = data.first

        // An incoming list replaces the current one only when none is held yet or when it has more
        // than one item, so a current list of five survives an incoming list of one.
        if (data.items != null && (items == null || data.items!!.size > 1)) {
            items = data.items
        }
        if (data.headItem != null) {
            headItem = data.headItem
        }
        if (data.nextItem != null) {
            nextItem = data.nextItem
        }
    }
}
