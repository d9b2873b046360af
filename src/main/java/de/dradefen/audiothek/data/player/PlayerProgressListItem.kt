/*
 * Holds the serialized list of progress entries that PlayerProgressStorage saves. replaceItems
 * rebuilds the list from the in-memory progress map.
 */
package de.dradefen.audiothek.data.player

import java.io.Serializable
import kotlin.jvm.Transient

internal class PlayerProgressListItem : Serializable {
    @Transient val maxItems = 200

    private val items = ArrayList<PlayerProgressItem>()

    val progressItems: List<PlayerProgressItem>
        get() = items.toList()

    fun replaceItems(map: MutableMap<String, Pair<Int, Long>>) {
        items.clear()
        val newItems = map.map { (k, v) -> PlayerProgressItem(k, v.first, v.second) }
        // Sorting puts the newest playedAt first before the cap at maxItems, so only the 200 most
        // recently played entries are kept.
        items.addAll(newItems.sortedWith(PlayedAtComparator()).take(maxItems))
    }

    class PlayedAtComparator : Comparator<PlayerProgressItem> {
        override fun compare(o1: PlayerProgressItem, o2: PlayerProgressItem): Int {
            return o2.playedAt.compareTo(o1.playedAt)
        }
    }
}
