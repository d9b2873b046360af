/*
 * Subscription settings (push, downloadType, keepCount) and optional timestamps, identified by id
 * alone.
 */
package de.dradefen.audiothek.data.subscription

import java.io.Serializable

class SubscriptionItem : Serializable {
    var id: String = ""
    var push = true
    var downloadType: String? = "off"
    var keepCount: Int = 0
    var subscribedAt: Long? = null
    var lastVisitedAt: Long? = null

    /**
     * Only id is compared, so items with different settings count as equal; the container's
     * contains and remove rely on this.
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
        return "SubscriptionItem{" +
                "id=$id" +
                ", push=$push" +
                ", downloadType=$downloadType" +
                ", keepCount=$keepCount" +
                "}"
    }
}
