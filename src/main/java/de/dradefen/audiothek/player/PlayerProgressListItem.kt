/*
 * A snapshot of retained positions that is serialized as a whole and rebuilt from a map on each
 * save.
 */
package de.dradefen.audiothek.player

import java.io.Serializable

class PlayerProgressListItem: Serializable {
    /** Maximum count of positions, that will be retained across app restarts. */
    @Transient
    private val maxItems = 50
    val items: ArrayList<PlayerProgressItem> = ArrayList()

    /**
     * A null map leaves the list empty; sorting by newest playedAt first makes the trimming below
     * drop the oldest entries beyond 50.
     */
    fun saveItems(positions: Map<String, Pair<Int, Long>>?) {
        items.clear()

        positions?.toMap()?.forEach { (id, positionPair) ->
            items.add(PlayerProgressItem(id, positionPair.first, positionPair.second))
        }

        if (items.size > 1) {
            items.sortByDescending { it.playedAt }
        }

        if (items.size > maxItems) {
            items.subList(maxItems, items.size).clear()
        }
    }
}
