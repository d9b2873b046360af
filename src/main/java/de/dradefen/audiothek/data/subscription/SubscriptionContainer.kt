/*
 * Keeps an ordered, serializable list of subscriptions with a push flag and overview visit time;
 * new items go first.
 */
package de.dradefen.audiothek.data.subscription

import java.io.Serializable

class SubscriptionContainer : Serializable {
    private val list: java.util.ArrayList<SubscriptionItem> = ArrayList()

    var pushAvailable : Boolean = true

    var lastVisitedSubscriptionsOverview: Long = 0

    val items: List<SubscriptionItem>
        get() = list

    val ids: Array<String>
        get() = list.map { it.id }.toTypedArray()

    fun containsSubscription(id: String): Boolean {
        return list.any { it.id == id }
    }

    fun getOrCreateItem(id: String): SubscriptionItem {
        // An absent id yields a fresh item that is not stored until addItem is called.
        return list.firstOrNull { it.id == id } ?: SubscriptionItem().apply { this.id = id }
    }

    fun addItem(item: SubscriptionItem): Boolean {
        if (!list.contains(item)) {
            // Duplicates are found by id through SubscriptionItem.equals, so an existing id is
            // never inserted twice.
            list.add(0, item)
            return true
        }
        return false
    }

    fun removeItem(item: SubscriptionItem) {
        list.remove(item)
    }

    fun reorderByIds(orderedIds: List<String>) {
        // Reorders by the given ids, dropping unlisted items and skipping unknown ids; e.g.
        // [a,b,c] with [c,x,a] becomes [c,a].
        val map = list.associateBy { it.id }
        list.clear()
        orderedIds.forEach { id -> map[id]?.let { list.add(it) } }
    }

    override fun toString(): String {
        return "SubscriptionContainer{" +
                "ids=[${ids.joinToString(", ")}]" +
                ", pushAvailable=$pushAvailable" +
                "}"
    }
}
