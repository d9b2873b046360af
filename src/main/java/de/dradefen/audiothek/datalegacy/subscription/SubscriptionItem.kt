/*
 * Holds one subscription's serializable settings, keyed by id. Equality and hash code use only the
 * id, so any collection treats two items with the same id as one item.
 */
package de.dradefen.audiothek.datalegacy.subscription

import java.io.Serializable

class SubscriptionItem : Serializable {

    companion object {
        const val KEEP_COUNT_ALL = Int.MAX_VALUE
    }

    var id: String = ""

    var push = true

    var lastVisitedAt: Long? = null

    var subscribedAt: Long? = null

    var downloadType: String = "off"

    var keepCount: Int = KEEP_COUNT_ALL

    /**
     * Because only id is compared, SubscriptionContainer.set refuses an item whose id is already
     * listed, even if its other fields differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubscriptionItem) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "SubscriptionItem{id=" + id + ", push=" + push + ", downloadType=" + downloadType + ", keepCount=" + keepCount + '}'
    }
}
