package de.dradefen.audiothek.datalegacy.subscription

import java.io.Serializable
import androidx.collection.ArrayMap

class SubscriptionContainer : Serializable {

    constructor()

    private val list = ArrayList<SubscriptionItem>()

    var lastVisitedSubscriptionsOverview: Long = 0

    var isAutoDownloadMigrated = false

    var isPushDisplaySettingMigrated = false

    /**
     * Whether push is available; true by default.
     */
    @get:JvmName("isPushAvailable")
    var pushAvailable = true

    /**
     * Ids are returned in list order, with the most recently added first.
     */
    val ids: Array<String>
        get() = list.map { it.id }.toTypedArray()

    /**
     * Returns the stored item with this id, or a new item with this id that is not added to the list.
     */
    fun get(id: String): SubscriptionItem = list.firstOrNull { it.id == id } ?: SubscriptionItem().apply { this.id = id }

    /**
     * @return True if prev not exists and was added to top. False otherwise.
     */
    fun set(item: SubscriptionItem): Boolean {
        // Items are compared by id only. A second item with an existing id is not stored, and the
        // stored item keeps its settings.
        return if (item !in list) {
            list.add(0, item)
            true
        }
        else false
    }

    /**
     * Items whose id is not listed are removed. Unknown ids are skipped. A repeated id adds the
     * same item twice.
     */
    fun updateOrder(ids: List<String>) {
        val itemMap = ArrayMap<String, SubscriptionItem>(0)
        this.list.forEach { item ->
            itemMap.put(item.id, item)
        }
        this.list.clear()
        ids.forEach { itemId ->
            itemMap[itemId]?.let {
                this.list.add(it)
            }
        }
    }

    operator fun contains(id: String): Boolean {
        if (list.isEmpty()) return false
        return list.any { it.id == id }
    }

    fun remove(item: SubscriptionItem) {
        list.remove(item)
    }

    fun getAll(): List<SubscriptionItem> {
        // This is the live backing list, so callers see later changes.
        return list
    }

    override fun toString(): String {
        return "SubscriptionContainer{" + "ids=[" + ids.joinToString(", ") { it } + "], pushAvailable=" + pushAvailable + '}'
    }
}
