/*
 * Tracks which item ids are marked new under each program set id, kept as a serializable map from
 * program set id to a list of item ids. Every method reaches the map through loadMap, so a null
 * map, as after construction, becomes an empty map on first use. A program set counts as new only
 * while its list is non-empty.
 */
package de.dradefen.audiothek.data.subscription.indicator

import java.io.Serializable
import java.util.HashMap

class SubscriptionIndicatorItem : Serializable {

    var map: HashMap<String, MutableList<String>>? = null

    fun loadMap(): HashMap<String, MutableList<String>> {
        if (map == null) {
            map = HashMap()
        }
        return map ?: HashMap()
    }

    fun add(programSetId: String, itemId: String) {
        // Ids stay unique within one program set, but the same id added under two program sets
        // appears in both lists and twice in allAudioIds.
        val list = loadMap()[programSetId] ?: mutableListOf()
        if (!list.contains(itemId)) {
            list.add(itemId)
        }
        loadMap()[programSetId] = list
    }

    val allAudioIds: List<String>
        get() {
            val items = mutableListOf<String>()
            loadMap().values.forEach {
                items.addAll(it)
            }
            return items
        }

    val allProgramSetIds: List<String>
        get() = loadMap().keys.toList()

    fun isEpisodeNew(id: String): Boolean {
        return loadMap().values.any { it.contains(id) }
    }

    fun isNew(): Boolean {
        return loadMap().values.any { it.isNotEmpty() }
    }

    fun isProgramSetNew(id: String): Boolean {
        val episodeIds = loadMap()[id]
        return !episodeIds.isNullOrEmpty()
    }

    fun remove(programSetId: String) {
        loadMap().remove(programSetId)
    }

    fun remove(programSetId: String, itemId: String) {
        val list = loadMap()[programSetId]
        list?.let {
            // Removing the last id leaves the key with an empty list, so allProgramSetIds still
            // returns it while isProgramSetNew returns false.
            it.remove(itemId)
            loadMap()[programSetId] = it
        }
    }
}
