/*
 * Removes the grouping with the given id from the local store.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import unnamed.GroupingDao

internal fun GroupingDao.deleteGrouping(id: String) {
    delete(id)
}
